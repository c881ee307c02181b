// Shim: the decompiled code's name for LifecycleOwner; a wrapper that is a LifecycleOwner by handing on to the real owner.
package androidx.lifecycle;

public final class t_2 implements LifecycleOwner {
    public final LifecycleOwner real;

    public t_2(LifecycleOwner real) {
        this.real = real;
    }

    @Override
    public Lifecycle getLifecycle() {
        return real.getLifecycle();
    }

    /** getLifecycle(), as the code calls it (its addObserver is a). */
    public Observers f() {
        return new Observers(real.getLifecycle());
    }

    /** The owner's Lifecycle under the code's member names. */
    public static final class Observers {
        public final Lifecycle real;

        Observers(Lifecycle real) {
            this.real = real;
        }

        /** addObserver(observer) */
        public void a(LifecycleObserver observer) {
            real.addObserver(observer);
        }
    }
}
