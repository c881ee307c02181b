package app.theme;

/**
 * The scheme colours a screen reads from one object (packed Compose colours). The code names this
 * object by three types, ColorPalette, AppColorScheme and ThemeColors; they are one palette, so each
 * name extends the one before and adds nothing.
 */
public class ColorPalette {
    public final long background = Tokens.packed(Tokens.BACKGROUND);
    public final long surface = Tokens.packed(Tokens.SURFACE);
    public final long primary = Tokens.packed(Tokens.CONNECTED);
    public final long onPrimary = Tokens.packed(Tokens.ON_CONNECTED);
    public final long secondary = Tokens.packed(Tokens.SECONDARY);
    public final long accent = Tokens.packed(Tokens.ACCENT);
    public final long onAccent = Tokens.packed(Tokens.ON_ACCENT);
    public final long cursor = Tokens.packed(Tokens.ACCENT);
    public final long mutedText = Tokens.packed(Tokens.TEXT_MUTED);
    public final long accentText = Tokens.packed(Tokens.ACCENT);
    public final long iconTint = Tokens.packed(Tokens.TEXT_SECONDARY);
}
