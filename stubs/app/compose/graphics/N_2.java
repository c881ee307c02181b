// Shim: the decompiled code's name for GraphicsLayerScope (the graphicsLayer block's receiver); a wrapper around the real scope.
package app.compose.graphics;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** The shim that runs the code's graphicsLayer block hands it wrap(scope). */
public class N_2 {
    public final GraphicsLayerScope real;

    protected N_2(GraphicsLayerScope real) {
        this.real = real;
    }

    public static N_2 wrap(GraphicsLayerScope scope) {
        return new N_2(scope);
    }

    /** setScaleX. */
    public void f(float value) {
        real.setScaleX(value);
    }

    /** setScaleY. */
    public void i(float value) {
        real.setScaleY(value);
    }
}
