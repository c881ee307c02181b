package app.screens;

import app.vpn2.ConnectionState;

/** Home screen pieces under the name SettingsContentLambda calls; the body is in N1/HomeComposables.kt. */
public final class ScreenComposables {
    /** The icon of the settings row, built once by the row (SettingsContentLambda). */
    public static i0.f_2 cachedIcon;

    private ScreenComposables() {
    }

    /** Under the hero button: the state, and while connected the time online and the server. */
    public static void ConnectionDetails(ConnectionState connection, boolean connected, String elapsed, String serverName, V.o_2 modifier, J.o_2 composer, int changed) {
        N1.HomeComposables.ConnectionDetailsBody(connection, connected, elapsed, serverName, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }
}
