// Shim: the decompiled code's name for kotlin.coroutines.jvm.internal.ContinuationImpl; invokeSuspend hands
// on to the app's f(result).
package C4;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    // Some frames declare checked exceptions (IOException) on f, which Kotlin code does not.
    public abstract Object f(Object result) throws Exception;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return f(result);
        } catch (Exception e) {
            throw c_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
