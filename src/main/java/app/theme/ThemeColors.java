package app.theme;

/** Another name for the palette object (see ColorPalette); the one the holders hand out. */
public class ThemeColors extends AppColorScheme {
}
