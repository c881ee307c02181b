// Shim: another name the decompiled code uses for Arrangement.Vertical; an r.g_2 wrapper.
package app.layout;

public class VerticalArrangement extends r.g_2 {
    public VerticalArrangement(Object real) {
        super(real);
    }
}
