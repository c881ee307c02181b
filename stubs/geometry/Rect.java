// Shim: the decompiled code's name for androidx.compose.ui.geometry.Rect (a final class), a wrapper holding the real one with its edges as fields.
package geometry;

public final class Rect {
    public final androidx.compose.ui.geometry.Rect rect;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(androidx.compose.ui.geometry.Rect rect) {
        this.rect = rect;
        this.left = rect.getLeft();
        this.top = rect.getTop();
        this.right = rect.getRight();
        this.bottom = rect.getBottom();
    }
}
