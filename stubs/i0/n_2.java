// Shim: the decompiled code's name for PathNode.MoveTo; a wrapper around the real node (vector.ImageVectorBuilder.addPath unwraps it).
package i0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class n_2 {
    public final PathNode real;

    public n_2(float x, float y) {
        this.real = new PathNode.MoveTo(x, y);
    }
}
