// Shim: the decompiled code's name for PathNode.Close; INSTANCE wraps the real node (ImageVectorBuilder.addPath unwraps it).
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

public final class CloseNode {
    public static final CloseNode INSTANCE = new CloseNode();

    public final PathNode real = PathNode.Close.INSTANCE;

    private CloseNode() {
    }
}
