// Shim: another name the decompiled code uses for Alignment.Companion; its getters as static fields (wrappers).
package ui;

public final class Alignments {
    public static final Alignment CENTER = new Alignment(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final V.e_2 START = new V.e_2(androidx.compose.ui.Alignment.Companion.getStart());
    /** The box that holds the panel: TopStart (the Box default). */
    public static final Alignment boxAlignment = new Alignment(androidx.compose.ui.Alignment.Companion.getTopStart());
    /** The panel column's horizontal alignment: Start (the Column default). */
    public static final V.e_2 columnAlignment = new V.e_2(androidx.compose.ui.Alignment.Companion.getStart());
    /** Where the panel message shows over the box: BottomCenter (read from its use, not certain). */
    public static final Alignment overlayAlignment = new Alignment(androidx.compose.ui.Alignment.Companion.getBottomCenter());
    public static final Alignment topStart = new Alignment(androidx.compose.ui.Alignment.Companion.getTopStart());

    private Alignments() {
    }
}
