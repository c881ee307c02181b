// Shim: another name the decompiled code uses for the Arrangement object; top is Arrangement.Top (an r.g_2 wrapper).
package app.layoutpolicy;

public final class Arrangements {
    public static final app.layout.VerticalArrangement top = app.layout.Arrangements.top;

    private Arrangements() {
    }
}
