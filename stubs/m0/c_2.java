// Shim: the decompiled code's name for an R8-merged holder of TextUnitKt (the sp getters) and two material-icons getters; each hands on to the real one.
package m0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class c_2 {
    private c_2() {
    }

    /** value.sp */
    public static long E(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp */
    public static long D(double value) {
        return TextUnitKt.getSp(value);
    }

    /** Icons.Outlined.Info (read from its use: the info line of the subscription screen and the kill-switch row). */
    public static i0.f_2 C() {
        return new i0.f_2(InfoKt.getInfo(Icons.Outlined.INSTANCE));
    }

    /** Icons.Filled.Star (read from its use: the premium entry's accent icon). */
    public static i0.f_2 x() {
        return new i0.f_2(StarKt.getStar(Icons.Filled.INSTANCE));
    }

    /** The app's member of this holder: tab 0 (friends), the invite content (app.ui5.MainTabs). */
    public static void g(J4.a_2 onFirst, J4.a_2 onShowInfo, V.o_2 modifier, J.o_2 composer, int changed) {
        app.ui5.MainTabsKt.InviteTab(onFirst, onShowInfo, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }

    /** An app composable R8 put here: the home column's title (N1.HomeComposables.HomeTitleBody). */
    public static void d(V.o_2 modifier, J.o_2 composer, int changed) {
        N1.HomeComposables.HomeTitleBody(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }
}
