/*
 * Three packed colours, taken from app.theme.Tokens when the class initialises, for titles,
 * subtitles and hints.
 */
package theme;

import app.theme.Tokens;

/** Text colours of the notification settings screen. */
public final class Colors {
    public static final long titleText = Tokens.packed(Tokens.TEXT_PRIMARY);
    public static final long subtitleText = Tokens.packed(Tokens.TEXT_SECONDARY);
    public static final long hintText = Tokens.packed(Tokens.TEXT_MUTED);

    private Colors() {
    }
}
