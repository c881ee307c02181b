/*
 * Coroutine frame for VpnStateCollector.checkDeadTunnel. timeoutMs and routeProbe keep that
 * method's locals across suspensions. invokeSuspend records the resumed value, marks the frame as
 * resumed and calls checkDeadTunnel on the fixed collector.
 */
package app.vpn2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteProbeContinuation extends ContinuationImpl {
    public Object resumeValue;
    public int resumeLabel;
    public long timeoutMs;
    public VpnStateCollector routeProbe;
    public final VpnStateCollector routeProbe2;
    public RouteProbeContinuation(VpnStateCollector vpnStateCollector, Continuation continuation) {
        super(continuation);
        this.routeProbe2 = vpnStateCollector;
    }
    @Override
    public final Object invokeSuspend(Object res) {
        this.resumeValue = res;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.routeProbe2.checkDeadTunnel(null, this);
    }
}
