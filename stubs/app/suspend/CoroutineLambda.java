// Shim: the decompiled code's name for kotlin.coroutines.jvm.internal.SuspendLambda; the app's create takes
// (completion, value), the library's (value, completion).
package app.suspend;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class CoroutineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
