package theme;

import app.theme.Tokens;

/** Colours of the subscription screen's fixed parts. */
public final class Palette {
    public static final long secondaryColor = Tokens.packed(Tokens.TEXT_SECONDARY);
    public static final long accentColor = Tokens.packed(Tokens.ACCENT);
    // Read before the colours (a class-initialisation read left in by the compiler); always 0.
    public static final int themeId = 0;

    private Palette() {
    }
}
