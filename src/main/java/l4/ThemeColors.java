package l4;

import app.theme.Tokens;

/** The inbox screens' theme values: variant (the one dark theme, 0) and iconTint (packed Compose colour). */
public final class ThemeColors {
    public static final int variant = 0;
    public static final long iconTint = Tokens.packed(Tokens.TEXT_SECONDARY);

    private ThemeColors() {
    }
}
