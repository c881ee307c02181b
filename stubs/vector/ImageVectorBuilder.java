// Shim: the decompiled code's name for ImageVector.Builder; a wrapper around the real builder (its constructor and addPath have names Java can't call).
package vector;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.List;

public class ImageVectorBuilder {
    public final ImageVector.Builder real;

    /** Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror); the last int is the $default mask. */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int defaults) {
        real = VectorsKt.builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, autoMirror, defaults);
    }

    /** addPath(pathData = nodes, fill = fill), every other argument left out; the nodes may be real or the code's node names. */
    public static void addPath(ImageVectorBuilder builder, List nodes, Object fill) {
        List<PathNode> pathData = new ArrayList<>(nodes.size());
        for (Object node : nodes) {
            pathData.add(node instanceof MoveToNode ? ((MoveToNode) node).real
                    : node instanceof LineToNode ? ((LineToNode) node).real
                    : node instanceof RelativeLineToNode ? ((RelativeLineToNode) node).real
                    : node instanceof CloseNode ? ((CloseNode) node).real
                    : node instanceof i0.n_2 ? ((i0.n_2) node).real
                    : node instanceof i0.v_2 ? ((i0.v_2) node).real
                    : node instanceof i0.r_2 ? ((i0.r_2) node).real : (PathNode) node);
        }
        VectorsKt.addPath(builder.real, pathData, (Brush) fill);
    }

    public VectorImage build() {
        return new VectorImage(real.build());
    }
}
