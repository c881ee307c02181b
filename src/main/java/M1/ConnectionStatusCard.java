package M1;

/** The home screen's card with the chosen server; the composable body is in N1/HomeComposables.kt. */
public final class ConnectionStatusCard {
    private ConnectionStatusCard() {
    }

    public static void Content(String flag, String title, String subtitle, J4.a_2 onClick, V.o_2 modifier, J.o_2 composer, int changed) {
        N1.HomeComposables.ConnectionStatusCardBody(flag, title, subtitle, onClick, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }
}
