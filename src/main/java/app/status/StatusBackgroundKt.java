package app.status;

import app.vpn2.ConnectionState;

/** The hero area's background in the colour of the connection state; the body is in N1/HomeComposables.kt. */
public final class StatusBackgroundKt {
    private StatusBackgroundKt() {
    }

    public static void StatusBackground(ConnectionState connection, J.o_2 composer, int changed) {
        N1.HomeComposables.StatusBackgroundBody(connection, composer.real, 0);
    }
}
