package theme;

/** The scheme object of the theme. */
public final class AppTheme {
    public static final AppColors colors = new AppColors();

    private AppTheme() {
    }
}
