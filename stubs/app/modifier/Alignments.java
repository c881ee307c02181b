// Shim: another name the decompiled code uses for Alignment.Companion; its getters as static fields (wrappers).
package app.modifier;

public final class Alignments {
    public static final ui.Alignment topStart = new ui.Alignment(androidx.compose.ui.Alignment.Companion.getTopStart());
    public static final ui.Alignment center = new ui.Alignment(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final ui.Alignment bottomCenter = new ui.Alignment(androidx.compose.ui.Alignment.Companion.getBottomCenter());
    public static final V.e_2 start = new V.e_2(androidx.compose.ui.Alignment.Companion.getStart());

    private Alignments() {
    }
}
