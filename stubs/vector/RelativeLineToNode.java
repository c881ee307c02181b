// Shim: the decompiled code's name for PathNode.RelativeLineTo; a wrapper around the real node (ImageVectorBuilder.addPath unwraps it).
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class RelativeLineToNode {
    public final PathNode real;

    public RelativeLineToNode(float dx, float dy) {
        this.real = new PathNode.RelativeLineTo(dx, dy);
    }
}
