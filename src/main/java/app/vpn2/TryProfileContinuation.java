/*
 * Resume frame for the static SmartConnectEngine.connectLocked$tryProfile, holding a
 * ConnectProfile, a boolean and other locals with the resume label between suspensions.
 */
package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

import C4.c_2;

import kotlin.coroutines.Continuation;

import K4.v_2;

import app.embedded.ConnectProfile;

import java.io.Serializable;

public final class TryProfileContinuation extends c_2 {
    public v_2 L$0;
    public Object L$1;
    public Object L$2;
    public Serializable L$3;
    public Object L$4;
    public ConnectProfile L$5;
    public boolean Z$0;
    public int label;
    public Object result;
    
    public TryProfileContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The twelve arguments before this frame are null and false placeholders; the frame is
        // what carries the saved state.
        return SmartConnectEngine.connectLocked$tryProfile(null, null, null, null, null, null, false, null, null, null, null, false, this);
    }
}
