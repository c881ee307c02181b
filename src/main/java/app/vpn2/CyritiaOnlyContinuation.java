package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

import C4.c_2;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class CyritiaOnlyContinuation extends c_2 {
    public List L$0;
    public Object result;
    public int label;
    
    public CyritiaOnlyContinuation(Continuation continuation) {
        super(continuation);
    }
    
    /**
     * Resumes connectCyritiaOnly with this frame. The sign bit set in label marks the call as
     * resuming.
     */
    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SmartConnectEngine.connectCyritiaOnly$cyritiaServers(null, null, this);
    }
}
