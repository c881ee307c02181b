package l4;

import app.theme.Tokens;

/**
 * Text and line colours of the update and navigation screens (packed Compose colours): d errors,
 * f titles, g body text, h unselected items, i divider lines.
 */
public final class c_2 {
    // Read before the colours (a class-initialisation read left in by the compiler); always 0.
    public static final int k = 0;
    public static final long d = Tokens.packed(Tokens.ERROR);
    public static final long f = Tokens.packed(Tokens.TEXT_PRIMARY);
    public static final long g = Tokens.packed(Tokens.TEXT_SECONDARY);
    public static final long h = Tokens.packed(Tokens.TEXT_MUTED);
    public static final long i = Tokens.packed(Tokens.BORDER);

    private c_2() {
    }
}
