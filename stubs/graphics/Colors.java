// Shim: another name the decompiled code uses for Compose Color statics (app.compose.graphics.Colors); BLACK and black are Color.Black.
package graphics;

public final class Colors extends app.compose.graphics.Colors {
    public static final long BLACK = app.compose.graphics.Color.BLACK;
    public static final long black = app.compose.graphics.Color.BLACK;

    private Colors() {
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return copyAlpha(alpha, color);
    }
}
