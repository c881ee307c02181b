// Shim: the decompiled code's name for kotlin.coroutines.jvm.internal.BaseContinuationImpl, seen only through create(completion, value).
package continuations;

import kotlin.coroutines.Continuation;

public interface BaseContinuation {
    /** create(value, completion), its arguments in the order the code passes them. */
    Continuation create(Continuation completion, Object value);
}
