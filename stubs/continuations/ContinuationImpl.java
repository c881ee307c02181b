// Shim: the decompiled code's name for kotlin.coroutines.jvm.internal.ContinuationImpl; intercepted is its cached intercepted continuation.
package continuations;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation intercepted;

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
