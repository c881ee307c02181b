// Shim: another name the decompiled code uses for Compose Color statics (app.compose.graphics.Colors); withAlpha is Color.copy(alpha).
package graphics;

public final class ColorMath extends app.compose.graphics.Colors {
    private ColorMath() {
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return copyAlpha(alpha, color);
    }
}
