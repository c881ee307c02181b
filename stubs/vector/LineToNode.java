// Shim: the decompiled code's name for PathNode.LineTo; a wrapper around the real node (ImageVectorBuilder.addPath unwraps it).
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class LineToNode {
    public final PathNode real;

    public LineToNode(float x, float y) {
        this.real = new PathNode.LineTo(x, y);
    }
}
