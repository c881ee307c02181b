package theme;

/** The palette object under the field names these screens read; all are the same instance. */
public final class ThemeColorsHolder {
    public static final ThemeColors INSTANCE = new ThemeColors();
    public static final ThemeColors colors = INSTANCE;
    public static final ThemeColors palette = INSTANCE;

    private ThemeColorsHolder() {
    }
}
