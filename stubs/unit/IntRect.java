// Shim: the decompiled code's name for androidx.compose.ui.unit.IntRect (a final class), a wrapper holding the real one.
package unit;

public final class IntRect {
    public final androidx.compose.ui.unit.IntRect rect;

    public IntRect(int left, int top, int right, int bottom) {
        this.rect = new androidx.compose.ui.unit.IntRect(left, top, right, bottom);
    }
}
