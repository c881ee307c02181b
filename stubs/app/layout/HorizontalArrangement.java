// Shim: another name the decompiled code uses for Arrangement.Horizontal; an r.g_2 wrapper.
package app.layout;

public class HorizontalArrangement extends r.g_2 {
    public HorizontalArrangement(Object real) {
        super(real);
    }
}
