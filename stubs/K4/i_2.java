// Shim: the decompiled code's name for kotlin.jvm.internal.FunctionReferenceImpl; R8 reordered its constructor arguments, and f is the bound receiver.
// It extends kotlin.jvm.internal.Lambda<Object> rather than the real class, whose raw FunctionBase javac can't join with the J4 FunctionN aliases its subclasses implement.
package K4;

import kotlin.jvm.internal.Lambda;

public abstract class i_2 extends Lambda<Object> {
    public final Object f;

    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity);
        this.f = receiver;
    }

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
        this.f = null;
    }
}
