package app.vpn;

/** The home screen's notice header (a pick-fallback message waits); the body is in N1/HomeComposables.kt. */
public final class SectionHeader {
    private SectionHeader() {
    }

    public static void Show(J4.a_2 onAction, V.o_2 modifier, J.o_2 composer, int changed) {
        N1.HomeComposables.SectionHeaderBody(onAction, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }
}
