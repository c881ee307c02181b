/*
 * Fills its area with a three-stop gradient, stacks three canvases and then places the caller's
 * content, all in one box. The connection state's ordinal picks the glow colour and alpha fed to
 * HeroRingCanvas, whose block is rebuilt only when either value changes. A restart wrapper keeps
 * the arguments so the function can be run again.
 */
package app.hero.ui;

import J.U_2;
import J.l0_2;
import J.r0_2;

import app.di.ComposableContentWrapper;
import app.theme.AppColors;
import app.theme.ThemeColorsHolder;
import app.ui.compose.VpnLambdas;
import app.vpn2.ConnectionState;

import V.FillElement;
import androidx.lifecycle.T_2;

import app.compose.graphics.L_2;

import kotlin.jvm.internal.Intrinsics;

import s0.F_2;

public abstract class StatusIndicatorKt {
    /**
     * baseColor forms both ends of the background gradient here and the outer stop of
     * HeroRingCanvas's overlay.
     */
    public static final long baseColor = L_2.d(4278190858L);

    public static final void StatusIndicator(ConnectionState state, V.o_2 modifier, R.b_2 content, J.o_2 composer, int changed) {
        long glowColor;
        V.o_2 modifier2;
        Intrinsics.checkNotNullParameter(state, "state");
        composer.X(855257586);
        // state uses slot 6 and content uses slot 384, filled from composer.f and composer.h as 4
        // or 256 when true and 2 or 128 when false. ORing 48 marks the modifier slot as settled.
        // The skip test then needs state 2, content 128 and bit 0 clear: 2|48|128 = 178, and 178 &
        // 147 = 146.
        int dirty = ((changed & 6) == 0 ? (composer.f(state) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.C()) {
            composer.Q();
            modifier2 = modifier;
        } else {
            modifier2 = V.l_2.a;
            // Glow color and alpha depend on the connection state
            int ordinal = state.ordinal();
            // Ordinals 1 and 2, and any ordinal not listed, take the theme primary colour; 3 takes
            // busyColor and 4 takes errorColor.
            if (ordinal == 1 || ordinal == 2) {
                int colorCount = AppColors.colorCount;
                glowColor = ThemeColorsHolder.instance.primary;
            } else if (ordinal == 3) {
                glowColor = AppColors.busyColor;
            } else if (ordinal == 4) {
                glowColor = AppColors.errorColor;
            } else {
                int colorCount = AppColors.colorCount;
                glowColor = ThemeColorsHolder.instance.primary;
            }
            // Ordinals 1 and 4 keep 0.11, 2 uses 0.16 and 3 uses 0.12. Ordinal 0, or any other,
            // drops to 0.07.
            float glowAlpha = 0.11f;
            switch (state.ordinal()) {
                case 1:
                case 4:
                    break;
                case 2:
                    glowAlpha = 0.16f;
                    break;
                case 3:
                    glowAlpha = 0.12f;
                    break;
                default:
                    glowAlpha = 0.07f;
                    break;
            }
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
            long edgeColor = baseColor;
            long middleColor = ThemeColorsHolder.instance.secondary;
            // Stops at 0, 0.5 and 1 put the theme secondary colour in the middle and baseColor at
            // both ends.
            V.o_2 background = androidx.compose.foundation.a_2.a(fillModifier, T_2.s(new v4.h_2[]{new v4.h_2(Float.valueOf(0.0f), new c0.t_2(edgeColor)), new v4.h_2(Float.valueOf(0.5f), new c0.t_2(middleColor)), new v4.h_2(Float.valueOf(1.0f), new c0.t_2(edgeColor))}));
            F_2 measurePolicy = r.p_2.e(V.b_2.e, false);
            int keyHash = composer.P;
            l0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, background);
            u0.j_2.c_3.getClass();
            u0.n_2 factory = u0.i_2.b;
            composer.Z();
            // Node creation follows the same order as in HeroButton: create or reuse, then measure
            // policy, local map, key hash when needed, and modifier.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.e, measurePolicy);
            J.d_2.R(composer, u0.i_2.d, localMap);
            u0.h_2 setKeyHash = u0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                c.b_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            J.d_2.R(composer, u0.i_2.c, materialized);
            composer.V(-1012951102);
            U_2 empty = J.k_2.a;
            Object value = composer.L();
            // The two VpnLambdas canvas blocks take no inputs, so each is built once.
            if (value == empty) {
                value = new VpnLambdas(3);
                composer.f0(value);
            }
            J4.c_2 drawBlock = (J4.c_2) value;
            composer.p(false);
            n5.l_2.b(fillModifier, drawBlock, composer, 54);
            composer.V(-1012930766);
            Object value2 = composer.L();
            if (value2 == empty) {
                value2 = new VpnLambdas(4);
                composer.f0(value2);
            }
            J4.c_2 drawBlock2 = (J4.c_2) value2;
            composer.p(false);
            n5.l_2.b(fillModifier, drawBlock2, composer, 54);
            composer.V(-1012912644);
            // composer.e and composer.c check the colour and alpha; a change in either rebuilds
            // the ring block.
            boolean ringChanged = composer.e(glowColor) | composer.c(glowAlpha);
            Object value3 = composer.L();
            if (ringChanged || value3 == empty) {
                value3 = new HeroRingCanvas(glowAlpha, glowColor);
                composer.f0(value3);
            }
            J4.c_2 ringBlock = (J4.c_2) value3;
            composer.p(false);
            n5.l_2.b(fillModifier, ringBlock, composer, 6);
            // (dirty >> 6) & 14 moves content's slot down to the low bits, so 256 becomes 4 and
            // 128 becomes 2.
            A.k_2.o((dirty >> 6) & 14, content, composer, true);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // The restart wrapper stores the arguments together with the original changed value.
            scope.d = new ComposableContentWrapper(state, modifier2, content, changed);
        }
    }
}
