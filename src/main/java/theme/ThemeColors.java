package theme;

/** The palette object (app.theme.ThemeColors) under this package's name. */
public class ThemeColors extends app.theme.ThemeColors {
}
