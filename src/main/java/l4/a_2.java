package l4;

import app.theme.Tokens;

/**
 * The palette object under the field names the update and navigation screens read (packed Compose
 * colours): a the card (dialog container, text on accent), c_3 the surface (bottom bar), g the accent,
 * h the highlight of a selected item.
 */
public final class a_2 extends app.theme.ThemeColors {
    public final long a = Tokens.packed(Tokens.CARD);
    public final long c_3 = Tokens.packed(Tokens.SURFACE);
    public final long g = Tokens.packed(Tokens.ACCENT);
    public final long h = Tokens.packed(Tokens.ACCENT);
}
