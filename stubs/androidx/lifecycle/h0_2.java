// Shim: the decompiled code's name for ViewModelStoreOwner (an interface the library's owners implement); a wrapper that is one by delegation.
package androidx.lifecycle;

public class h0_2 implements ViewModelStoreOwner {
    public final ViewModelStoreOwner real;

    protected h0_2(ViewModelStoreOwner real) {
        this.real = real;
    }

    /** The wrapper for a real owner (null stays null, a wrapper is returned as it is). */
    public static h0_2 wrap(ViewModelStoreOwner owner) {
        return owner == null || owner instanceof h0_2 ? (h0_2) owner : new h0_2(owner);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return real.getViewModelStore();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h0_2 && ((h0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
