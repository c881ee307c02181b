// Shim: the decompiled code's name for the Compose Color box (new Color(v), .value) and its statics; the colour is the packed Long.
package app.compose.graphics;

public final class Color {
    public static final long WHITE = L_2.d(0xFFFFFFFFL);
    public static final long BLACK = L_2.d(0xFF000000L);

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return t_2.c(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
