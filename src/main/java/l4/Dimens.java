package l4;

/** Spacing of the home screen, in dp. */
public final class Dimens {
    public static final float spacing = 16.0f;
    public static final float topSpacing = 24.0f;
    public static final float horizontalPadding = 16.0f;

    private Dimens() {
    }
}
