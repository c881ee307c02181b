// Shim: the decompiled code's name for kotlin.coroutines.jvm.internal.SuspendLambda (real member names).
package C4;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
