/*
 * Coroutine frame for VpnConnectionManager.enrichServerBundle. engineCore and serverRecord carry
 * that method's state across suspensions. invokeSuspend stores the resumed value, flags the frame
 * as resumed and calls enrichServerBundle on the fixed engineCore2.
 */
package app.vpn2;

import app.embedded.RegisteredServer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileStepContinuation extends ContinuationImpl {
    public int resumeLabel;
    public Object resumeValue;
    public VpnConnectionManager engineCore;
    public RegisteredServer serverRecord;
    public final VpnConnectionManager engineCore2;
    public ProfileStepContinuation(VpnConnectionManager vpnConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.engineCore2 = vpnConnectionManager;
    }
    @Override
    public final Object invokeSuspend(Object res) {
        this.resumeValue = res;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.engineCore2.enrichServerBundle(this);
    }
}
