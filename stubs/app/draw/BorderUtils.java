// Shim: another name the decompiled code uses for foundation BorderKt; border(width, color, shape) hands on as app.ui5.ConfigDecoder does.
package app.draw;

public final class BorderUtils {
    private BorderUtils() {
    }

    /** modifier.border(width.dp, color, shape). */
    public static V.o_2 border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return helpers.Decorations.border(modifier, width, color, shape);
    }
}
