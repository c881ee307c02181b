/*
 * Coroutine frame for ConnectionHealthChecker.runProbe. The checker, traffic counters and probe
 * target are kept across suspensions. invokeSuspend hands the resumed value back by calling
 * runProbe on the captured checker with this frame and null for its other three arguments.
 */
package app.vpn2;

import com.drarirel.app.vpn.ConnectionHealthChecker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HealthProbeContinuation extends ContinuationImpl {
    public int resumeLabel;
    public Object resumeValue;
    public ConnectionHealthChecker healthChecker;
    public TrafficCounters counters;
    public TunnelRunner probeTarget;
    public final ConnectionHealthChecker checker;

    public HealthProbeContinuation(ConnectionHealthChecker connectionHealthChecker, Continuation continuation) {
        super(continuation);
        this.checker = connectionHealthChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.checker.runProbe(null, null, null, this);
    }
}
