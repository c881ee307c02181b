// Shim: R8's holder of the Outlined.NotificationsActive backing field (material-icons); the code fills the cache itself.
package app.billing.ui;

public final class u0_2 {
    private u0_2() {
    }

    public static i0.f_2 e;
}
