// Shim: the decompiled code's name for kotlin.coroutines.jvm.internal.ContinuationImpl (real member names).
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
