// Shim: the decompiled code's name for PathNode.RelativeMoveTo; a wrapper around the real node (vector.ImageVectorBuilder.addPath unwraps it).
package i0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class v_2 {
    public final PathNode real;

    public v_2(float dx, float dy) {
        this.real = new PathNode.RelativeMoveTo(dx, dy);
    }
}
