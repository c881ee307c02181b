package palette;

/** The palette object (palette.Palette) the banner card and the dialogs read. */
public final class Palettes {
    public static final Palette current = new Palette();

    private Palettes() {
    }
}
