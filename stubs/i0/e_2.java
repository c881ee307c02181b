// Shim: the decompiled code's name for ImageVector.Builder (vector.ImageVectorBuilder); b() builds the code's vector wrapper i0.f_2.
package i0;

import java.util.List;

public class e_2 extends vector.ImageVectorBuilder {
    /** Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror); the last int is the $default mask. */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    /** addPath(pathData = nodes, fill = fill), every other argument left out. */
    public static void a(e_2 builder, List nodes, Object fill) {
        addPath(builder, nodes, fill);
    }

    /** build() */
    public f_2 b() {
        return new f_2(real.build());
    }
}
