// Shim: another name the decompiled code uses for Alignment.Companion; its getters as static fields (wrappers).
package app.ui;

public final class Alignment {
    /**
     * Holds five Compose Alignment.Companion values only; End, Bottom and corner alignments are
     * missing.
     */
    public static final HorizontalAlignment start = new HorizontalAlignment(androidx.compose.ui.Alignment.Companion.getStart());
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
    public static final VerticalAlignment top = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getTop());
    public static final VerticalAlignment centerVertically = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final ui.Alignment center = new ui.Alignment(androidx.compose.ui.Alignment.Companion.getCenter());

    private Alignment() {
    }
}
