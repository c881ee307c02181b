// Shim: R8's merged holder Q3.J_2: MainScreen's notice (handing on to app.ui5.MainScreenParts) and the icon getter n (Icons.Outlined.Science, the Cyritia beta row).
package Q3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ScienceKt;

public final class J_2 {
    private J_2() {
    }

    /** The app's member of this holder: MainScreen's pick-fallback notice with its title and text; open and dismiss buttons. */
    public static void f(String title, String text, J4.a_2 onDismiss, J4.a_2 onOpen, J.o_2 composer, int changed) {
        app.ui5.MainScreenPartsKt.NoticeDialog(title, text, onDismiss, onOpen, composer.real, 0);
    }

    public static i0.f_2 n() {
        return new i0.f_2(ScienceKt.getScience(Icons.Outlined.INSTANCE));
    }

    /** The app's member of this holder: the invite screen the invite link opens (app.ui5.MainTabs). */
    public static void c(J4.a_2 onClose, V.o_2 modifier, J.o_2 composer, int changed) {
        app.ui5.MainTabsKt.InviteScreen(onClose, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }
}
