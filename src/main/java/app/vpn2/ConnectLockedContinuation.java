/*
 * Resume frame for the instance method connectLocked on the engine held in this$0. Its fields keep
 * connectLocked's locals between suspensions, including a network type, an iterator and two int
 * counters, together with the resume label and the last result.
 */
package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

import C4.c_2;

import kotlin.coroutines.Continuation;

import K4.s_2;

import java.io.Serializable;
import java.util.Iterator;

public final class ConnectLockedContinuation extends c_2 {
    public boolean Z$0;
    public SmartConnectEngine L$0;
    public NetworkType L$1;
    public Serializable L$2;
    public Serializable L$3;
    public Object L$4;
    public Object L$5;
    public Serializable L$6;
    public s_2 L$7;
    public Serializable L$8;
    public Serializable L$9;
    public Object L$10;
    public Object L$11;
    public Object L$12;
    public Object L$13;
    public Iterator L$14;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final SmartConnectEngine this$0;
    
    public ConnectLockedContinuation(SmartConnectEngine smartConnectEngine, Continuation continuation) {
        super(continuation);
        this.this$0 = smartConnectEngine;
    }
    
    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only this frame carries data into the call; the other arguments are nulls and false, and
        // the sign bit in label flags a resume.
        return this.this$0.connectLocked(null, null, null, false, this);
    }
}
