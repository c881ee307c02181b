package theme;

/** The palette object as the subscription screen reads it. */
public final class Scheme {
    public static final ThemeColors current = ThemeColorsHolder.INSTANCE;

    private Scheme() {
    }
}
