package theme;

import app.theme.Tokens;

/**
 * The palette (app.theme.Tokens) under the static names these screens read. The instance is the
 * scheme object AppTheme hands out (see ColorScheme).
 */
public class AppColors extends ColorScheme {
    public static final long textPrimary = Tokens.packed(Tokens.TEXT_PRIMARY);
    public static final long textSecondary = Tokens.packed(Tokens.TEXT_SECONDARY);
    public static final long textMuted = Tokens.packed(Tokens.TEXT_MUTED);
    public static final long border = Tokens.packed(Tokens.BORDER);
    public static final long textColor = Tokens.packed(Tokens.TEXT_PRIMARY);
    public static final long titleColor = Tokens.packed(Tokens.TEXT_PRIMARY);
    public static final long bodyColor = Tokens.packed(Tokens.TEXT_SECONDARY);
    public static final long secondaryTextColor = Tokens.packed(Tokens.TEXT_SECONDARY);
    public static final long errorColor = Tokens.packed(Tokens.ERROR);
    public static final long warningColor = Tokens.packed(Tokens.WARNING);

    // Read before the colours (a class-initialisation read left in by the compiler); always 0.
    public static final int colorKey = 0;
    public static final int revision = 0;
    public static final int initFlag = 0;
    public static final int accentArgb = 0;
}
