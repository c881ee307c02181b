package app.theme;

/** Another name for the palette object (see ColorPalette). */
public class AppColorScheme extends ColorPalette {
}
