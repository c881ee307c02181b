// Shim: the decompiled code's name for kotlin.jvm.internal.FunctionReferenceImpl; R8 reordered its bound-reference constructor arguments.
package collections;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class CompletionCallback extends FunctionReferenceImpl {
    public CompletionCallback(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public CompletionCallback(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
