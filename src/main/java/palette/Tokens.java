package palette;

/** Line and text colours of the banner card (packed Compose colours): outline its border, primaryText the title, secondaryText the subtitle. */
public final class Tokens {
    public static final long outline = app.theme.Tokens.packed(app.theme.Tokens.OUTLINE);
    public static final long primaryText = app.theme.Tokens.packed(app.theme.Tokens.TEXT_PRIMARY);
    public static final long secondaryText = app.theme.Tokens.packed(app.theme.Tokens.TEXT_SECONDARY);

    private Tokens() {
    }
}
