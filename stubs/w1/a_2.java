// Shim: the decompiled code's name for CreationExtras.Empty; b wraps the real one.
package w1;

public final class a_2 extends c_2 {
    public static final a_2 b = new a_2();

    private a_2() {
        super(androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
    }
}
