// Shim: the decompiled code's name for CreationExtras; the extras wrapper (another name of extras.CreationExtras).
package w1;

public class c_2 extends extras.CreationExtras {
    public c_2(androidx.lifecycle.viewmodel.CreationExtras real) {
        super(real);
    }
}
