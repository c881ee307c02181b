// Shim: the decompiled code's name for kotlin.jvm.internal.FunctionReferenceImpl; R8 reordered its constructor arguments, and f is the bound receiver.
package K4;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class i_2 extends FunctionReferenceImpl {
    public final Object f;

    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = this.receiver;
    }

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.f = this.receiver;
    }
}
