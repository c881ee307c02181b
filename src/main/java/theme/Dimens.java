package theme;

/** Spacing of the account cards, in dp. */
public final class Dimens {
    public static final float horizontalPadding = 16.0f;

    private Dimens() {
    }
}
