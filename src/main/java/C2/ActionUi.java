package C2;

/** The home screen's switch row under the name StatusColumnContent calls (arguments in R8's order). */
public final class ActionUi {
    private ActionUi() {
    }

    public static void SwitchRow(int changed, J.o_2 composer, J4.a_2 onToggle, V.o_2 modifier, boolean checked) {
        N1.HomeComposables.SwitchRowBody(checked, onToggle, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }
}
