// Shim: the library members of R8's merged holder M4.a_2 (foundation ScrollKt); its app members and icon getters are not written here.
package M4;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** rememberScrollState(0); the state comes back as the code's wrapper. */
    public static tunnel.C0_2 D(J.o_2 composer) {
        return new tunnel.C0_2(ScrollKt.rememberScrollState(0, composer.real, 0, 1));
    }

    /** modifier.verticalScroll(state) (enabled, no fling behaviour, not reversed). */
    public static V.o_2 G(Modifier modifier, tunnel.C0_2 state) {
        return V.o_2.wrap(ScrollKt.verticalScroll(V.o_2.unwrap(modifier), state.real, true, null, false));
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content); a null modifier is left out (mask bit 2). */
    public static void b(Object targetState, V.o_2 modifier, m.m_2 spec, String label, Object content, J.o_2 composer, int changed) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, modifier == null ? Modifier.Companion : modifier.real,
                (androidx.compose.animation.core.FiniteAnimationSpec) spec.real, label,
                (kotlin.jvm.functions.Function3) R.Blocks.wrap(content), composer.real, changed & ~0x70, 0);
    }

    /** The app's member of this holder: a server's score for sorting, its share of recent successes in percent. */
    public static double s(app.embedded.ServerMetrics metrics) {
        return metrics.getTruePercentage();
    }

    /** The cached Outlined.Language vector (an icon cache field the code writes). */
    public static i0.f_2 d;

    /** The ContentCopy vector cache (a material-icons backing field R8 moved here); the code fills it itself. */
    public static i0.f_2 c_3;

    /** Icons.Outlined.Refresh (a material-icons getter R8 moved here). */
    public static i0.f_2 v() {
        return new i0.f_2(androidx.compose.material.icons.outlined.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
