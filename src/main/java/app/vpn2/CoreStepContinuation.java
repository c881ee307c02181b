/*
 * Coroutine frame for the static VpnConnectionManager.refreshServerList. engineCore is a slot for
 * that method's state across suspensions, and engineCore2 is the fixed manager passed as its first
 * argument on every resume.
 */
package app.vpn2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoreStepContinuation extends ContinuationImpl {
    public int resumeLabel;
    public Object resumeValue;
    public VpnConnectionManager engineCore;
    public final VpnConnectionManager engineCore2;

    public CoreStepContinuation(VpnConnectionManager vpnConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.engineCore2 = vpnConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return VpnConnectionManager.refreshServerList(this.engineCore2, this);
    }
}
