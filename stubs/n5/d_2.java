// Shim: the decompiled code's name for R8's merge of foundation BorderKt (A = border) and runtime-saveable
// RememberSaveableKt (a0 = rememberSaveable); each member hands on to the real one.
package n5;

import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

public final class d_2 {
    private d_2() {
    }

    /** modifier.border(width.dp, color, shape) */
    public static V.o_2 A(Modifier modifier, float width, long color, Shape shape) {
        return V.o_2.wrap(d_2Border.border(V.o_2.unwrap(modifier), width, color, shape));
    }

    /**
     * rememberSaveable(inputs, saver, init) with its $changed and $default masks (R8 dropped the key). The
     * remembered value is the real state behind a wrapper, and a state comes back as its wrapper.
     */
    public static Object a0(Object[] inputs, Object saver, Function0 init, J.o_2 composer, int changed, int defaults) {
        Function0<Object> realInit = () -> {
            Object value = init.invoke();
            return value instanceof J.Y0_2 ? ((J.Y0_2) value).real : value;
        };
        Object value = RememberSaveableKt.rememberSaveable(inputs, (Saver) saver, null, realInit, composer.real, changed, defaults);
        return value instanceof State ? J.a0_2.wrap((State) value) : value;
    }
    /**
     * The belledor client's command line (app code R8 placed here): the binary alone; its settings go
     * to it as the first stdin line (BelleDorEngine.start).
     */
    public static java.util.List<String> B(String path, app.belledor.BelleDorConfig config) {
        return java.util.Collections.singletonList(path);
    }

    /** App composable R8 placed here: a clickable settings row with the icon and the label (n5.d_2Row). */
    public static void k(i0.f_2 icon, String label, J4.a_2 onClick, J.o_2 composer, int changed) {
        d_2Row.iconRow(icon.real, label, (kotlin.jvm.functions.Function0) onClick, composer.real, 0);
    }

    /** The app's member of this holder: tab 4 (profile, app.ui5.MainTabs): back home, the plan tab, the beta switch, the inbox. */
    public static void p(J4.a_2 onFirst, J4.a_2 onStep, J4.a_2 onThird, int step, J4.c_2 onModelAction, J4.a_2 onOpenInbox, V.o_2 modifier,
            J.o_2 composer, int changed) {
        app.ui5.MainTabsKt.ProfileTab(onFirst, onThird, onModelAction, onOpenInbox,
                modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }
}
