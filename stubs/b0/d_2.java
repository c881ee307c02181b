// Shim: the decompiled code's name for androidx.compose.ui.geometry.Rect (its private fields as a, b, c_3, d), wrapping the real rect.
package b0;

import androidx.compose.ui.geometry.Rect;

public final class d_2 {
    public final float a;
    public final float b;
    public final float c_3;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c_3 = right;
        this.d = bottom;
    }

    public d_2(Rect real) {
        this(real.getLeft(), real.getTop(), real.getRight(), real.getBottom());
    }

    public Rect real() {
        return new Rect(a, b, c_3, d);
    }
}
