// Shim: R8's merged holder Q3.J_2; its app composables (MainScreen's overlays) are written here and hand on to app.ui5.MainScreenParts.
package Q3;

public final class J_2 {
    private J_2() {
    }

    /** The app's member of this holder: MainScreen's pick-fallback notice with its title and text; open and dismiss buttons. */
    public static void f(String title, String text, J4.a_2 onDismiss, J4.a_2 onOpen, J.o_2 composer, int changed) {
        app.ui5.MainScreenPartsKt.NoticeDialog(title, text, onDismiss, onOpen, composer.real, 0);
    }
}
