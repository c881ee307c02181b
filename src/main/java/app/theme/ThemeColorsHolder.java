package app.theme;

/** The palette object under the field names the screens read; all are the same instance. */
public final class ThemeColorsHolder {
    public static final ThemeColors colors = new ThemeColors();
    public static final ThemeColors current = colors;
    public static final ThemeColors scheme = colors;
    public static final ThemeColors palette = colors;
    public static final ThemeColors instance = colors;

    private ThemeColorsHolder() {
    }
}
