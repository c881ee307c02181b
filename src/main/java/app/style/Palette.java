package app.style;

/** The base colour the status indicator fades from at its top edge (packed Compose colour), as StatusIndicatorKt.baseColor. */
public final class Palette {
    public static final long baseColor = app.compose.graphics.L_2.d(4278190858L);

    private Palette() {
    }
}
