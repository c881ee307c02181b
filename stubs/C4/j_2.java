// Shim: the decompiled code's name for kotlin.coroutines.jvm.internal.SuspendLambda; invokeSuspend hands on to
// the app's f(result), create(value, completion) to its a(completion, value).
package C4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object f(Object result);

    // Lambdas that never override a keep the library's create, which refuses.
    public Continuation a(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return f(result);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return a(completion, value);
    }
}
