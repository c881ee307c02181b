package Q3;

/** MainScreen's overlays held here: the pick-fallback notice (f). */
public final class J_2 {
    private J_2() {
    }

    /** The notice with its title and text; open and dismiss buttons. */
    public static void f(String title, String text, J4.a_2 onDismiss, J4.a_2 onOpen, J.o_2 composer, int changed) {
        app.ui5.MainScreenPartsKt.NoticeDialog(title, text, onDismiss, onOpen, composer.real, 0);
    }
}
