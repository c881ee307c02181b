// Shim: the decompiled code's name for ViewModelStoreOwner (an interface the library's owners implement); a wrapper that is one by delegation.
package androidx.lifecycle;

public class h0_2 implements ViewModelStoreOwner {
    public final ViewModelStoreOwner real;

    protected h0_2(ViewModelStoreOwner real) {
        this.real = real;
    }

    /**
     * The wrapper for a real owner (null stays null, a wrapper is returned as it is); an owner with default factory and extras
     * gives a wrapper that has them too (the code's instanceof j_2, and the library's own check when it gets the wrapper).
     */
    public static h0_2 wrap(ViewModelStoreOwner owner) {
        if (owner == null || owner instanceof h0_2) {
            return (h0_2) owner;
        }
        return owner instanceof HasDefaultViewModelProviderFactory ? new WithDefaults(owner) : new h0_2(owner);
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

    /** An owner that has a default factory and extras. */
    static final class WithDefaults extends h0_2 implements j_2, HasDefaultViewModelProviderFactory {
        WithDefaults(ViewModelStoreOwner real) {
            super(real);
        }

        @Override
        public w1.c_2 a() {
            return new w1.c_2(getDefaultViewModelCreationExtras());
        }

        @Override
        public d0_2 g() {
            return d0_2.wrap(getDefaultViewModelProviderFactory());
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelProviderFactory();
        }

        @Override
        public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
            return ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelCreationExtras();
        }
    }
}
