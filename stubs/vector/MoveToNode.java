// Shim: the decompiled code's name for PathNode.MoveTo; a wrapper around the real node (ImageVectorBuilder.addPath unwraps it).
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class MoveToNode {
    public final PathNode real;

    public MoveToNode(float x, float y) {
        this.real = new PathNode.MoveTo(x, y);
    }
}
