// Shim: the decompiled code's name for kotlin.coroutines.jvm.internal.ContinuationImpl (real member names).
package C4;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
