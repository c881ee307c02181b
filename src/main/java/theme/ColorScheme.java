package theme;

import app.theme.Tokens;

/** The palette's dialog, card and button colours (packed Compose colours), as the account screens read them. */
public class ColorScheme {
    public final long dialogBackground = Tokens.packed(Tokens.CARD);
    public final long cardBackground = Tokens.packed(Tokens.CARD);
    public final long surface = Tokens.packed(Tokens.SURFACE);
    public final long primary = Tokens.packed(Tokens.ACCENT);
    public final long secondaryText = Tokens.packed(Tokens.TEXT_SECONDARY);
    public final long buttonContainer = Tokens.packed(Tokens.ACCENT);
    public final long buttonContent = Tokens.packed(Tokens.ON_ACCENT);
}
