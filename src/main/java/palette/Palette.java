package palette;

import app.theme.Tokens;

/**
 * The palette object under the field names the banner card and the dialogs read (packed Compose
 * colours): accent the brand accent, cardSurface the card, base the dialog container and the text
 * on the accent.
 */
public final class Palette extends app.theme.ThemeColors {
    public final long cardSurface = Tokens.packed(Tokens.CARD);
    public final long base = Tokens.packed(Tokens.CARD);
}
