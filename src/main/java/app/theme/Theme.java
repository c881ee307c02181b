package app.theme;

/** The palette object as the settings screen reads it. */
public final class Theme {
    public static final ThemeColors colors = ThemeColorsHolder.colors;

    private Theme() {
    }
}
