/*
 * Resume frame for VlessRunner.start on the runner in this$0. It keeps two object locals, a
 * Context, a long and the resume label between suspensions.
 */
package app.vpn2;

import android.content.Context;

import com.drarirel.app.vpn.VlessRunner;

import C4.c_2;

import kotlin.coroutines.Continuation;

public final class VlessStartContinuation extends c_2 {
    public Object L$0;
    public Object L$1;
    public Context L$2;
    public long J$0;
    public int label;
    public Object result;
    public final VlessRunner this$0;
    
    public VlessStartContinuation(VlessRunner vlessRunner, Continuation continuation) {
        super(continuation);
        this.this$0 = vlessRunner;
    }
    
    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both real arguments are nulls; this frame carries the state.
        return this.this$0.start(null, null, this);
    }
}
