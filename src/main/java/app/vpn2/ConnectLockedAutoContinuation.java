/*
 * Resume frame for the static SmartConnectEngine.connectLocked$autoInsteadOfPick. It keeps a
 * string and the engine in L$0 and L$1, plus a resume label, between suspensions.
 */
package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

import C4.c_2;

import kotlin.coroutines.Continuation;

public final class ConnectLockedAutoContinuation extends c_2 {
    public String L$0;
    public SmartConnectEngine L$1;
    public int label;
    public Object result;
    
    public ConnectLockedAutoContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object f(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next call as a resume.
        this.label |= Integer.MIN_VALUE;
        return SmartConnectEngine.connectLocked$autoInsteadOfPick(null, null, null, null, this);
    }
}
