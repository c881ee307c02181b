/*
 * Resume frame for VlessRunner.stop on the runner in this$0. It keeps only the resume label and
 * the last result, and passes null for the real argument.
 */
package app.vpn2;

import com.drarirel.app.vpn.VlessRunner;

import C4.c_2;

import kotlin.coroutines.Continuation;

public final class VlessStopContinuation extends c_2 {
    public int label;
    public Object result;
    public final VlessRunner this$0;
    
    public VlessStopContinuation(VlessRunner vlessRunner, Continuation continuation) {
        super(continuation);
        this.this$0 = vlessRunner;
    }
    
    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stop(null, this);
    }
}
