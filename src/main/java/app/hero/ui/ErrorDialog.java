package app.hero.ui;

/** The home screen's pick-fallback dialog (nothing shows for a null state); the body is in N1/HomeComposables.kt. */
public final class ErrorDialog {
    private ErrorDialog() {
    }

    public static void Show(Q3.DialogState dialog, J4.a_2 onAction, V.o_2 modifier, J.o_2 composer, int changed) {
        N1.HomeComposables.ErrorDialogBody(dialog, onAction, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }
}
