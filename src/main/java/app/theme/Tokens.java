package app.theme;

/**
 * The app's one palette, dark, as ARGB values; every theme name the screens use is read from here.
 * Each colour is named for what it tells: text levels, borders, the brand accent, green for a
 * working connection, amber for a connection on its way, red for an error, orange for a warning.
 * Text colours keep at least 4.5:1 against background, surface and card.
 */
public final class Tokens {
    public static final int BACKGROUND = 0xFF0B0F17;
    public static final int SURFACE = 0xFF151B26;
    public static final int CARD = 0xFF1B2230;
    public static final int BORDER = 0xFF2A3344;
    public static final int OUTLINE = 0xFF3A4558;
    public static final int TEXT_PRIMARY = 0xFFF2F5FA;
    public static final int TEXT_SECONDARY = 0xFFAAB4C5;
    public static final int TEXT_MUTED = 0xFF8490A3;
    public static final int ACCENT = 0xFF38BDF8;
    public static final int ON_ACCENT = 0xFF04131C;
    public static final int CONNECTED = 0xFF34D399;
    public static final int ON_CONNECTED = 0xFF04170F;
    public static final int SECONDARY = 0xFF818CF8;
    public static final int TERTIARY = 0xFFC4B5FD;
    public static final int BUSY = 0xFFFBBF24;
    public static final int ERROR = 0xFFF87171;
    public static final int WARNING = 0xFFFB923C;

    private Tokens() {
    }

    /** An ARGB value as the packed Compose colour (sRGB) the screens pass around as a long. */
    public static long packed(int argb) {
        return ((long) argb) << 32;
    }
}
