// Shim: the decompiled code's name for androidx.lifecycle CreationExtras (an abstract library class); a wrapper around the real extras.
package extras;

public class CreationExtras {
    public final androidx.lifecycle.viewmodel.CreationExtras real;

    public CreationExtras(androidx.lifecycle.viewmodel.CreationExtras real) {
        this.real = real;
    }

    /** The real extras behind a wrapper, or the value itself. */
    public static androidx.lifecycle.viewmodel.CreationExtras unwrap(Object extras) {
        return extras instanceof CreationExtras ? ((CreationExtras) extras).real : (androidx.lifecycle.viewmodel.CreationExtras) extras;
    }
}
