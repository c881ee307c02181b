/*
 * Resume frame for the static SmartConnectEngine.connectLocked$emergencyThenFail, keeping the
 * engine, three strings and the resume label across suspensions.
 */
package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

import C4.c_2;

import kotlin.coroutines.Continuation;

public final class EmergencyThenFailContinuation extends c_2 {
    public SmartConnectEngine L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public int label;
    public Object result;
    
    public EmergencyThenFailContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The fourteen leading arguments are placeholders; this frame, passed last, carries the
        // saved state.
        return SmartConnectEngine.connectLocked$emergencyThenFail(null, null, null, null, null, null, null, null, null, false, null, null, null, null, this);
    }
}
