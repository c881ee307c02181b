package l4;

/** The palette under the name the inbox screens read (current.accent); the one app.theme.ThemeColorsHolder hands out. */
public final class AppPalette {
    public static final app.theme.ThemeColors current = app.theme.ThemeColorsHolder.current;

    private AppPalette() {
    }
}
