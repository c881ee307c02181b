// Shim: another name the decompiled code uses for Compose Color statics (app.compose.graphics.Colors); INSTANCE is RectangleShape.
package app.compose.graphics;

public final class ColorUtils extends Colors {
    /** RectangleShape (a w.d_2 wrapper). */
    public static final w.d_2 INSTANCE = L_2.a;
    /** Read only to initialise the class (R8 left the read); no value of its own. */
    public static final int themeId = 0;

    private ColorUtils() {
    }
}
