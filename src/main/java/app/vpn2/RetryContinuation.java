/*
 * Resume frame for the static VpnConnectionManager.runCountdown on the manager in this$0. It keeps
 * the manager, two long values and the label, and resuming passes 0L and this frame.
 */
package app.vpn2;

import C4.c_2;

public final class RetryContinuation extends c_2 {
    public VpnConnectionManager L$0;
    public long J$0;
    public long J$1;
    public int label;
    public Object result;
    public final VpnConnectionManager this$0;
    
    public RetryContinuation(VpnConnectionManager manager, c_2 completion) {
        super(completion);
        this.this$0 = manager;
    }
    
    @Override
    public final Object f(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return VpnConnectionManager.runCountdown(this$0, 0L, this);
    }
}
