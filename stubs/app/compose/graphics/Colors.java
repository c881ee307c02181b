// Shim: another name the decompiled code uses for Compose Color statics; defaultColor is Color.Black.
package app.compose.graphics;

public class Colors {
    public static final long defaultColor = Color.BLACK;

    protected Colors() {
    }

    /** Color.copy(alpha = alpha). */
    public static long copyAlpha(float alpha, long color) {
        return t_2.c(alpha, color);
    }
}
