/*
 * Holds two canvas drawing callbacks driven by the float in progressState.h, with the mode fixed
 * at construction picking one. Mode 0 draws a circle centered on the canvas, whose colors come
 * from c0.t_2.c applied to the progress value with the primary color, to 0.4 times that value with
 * the secondary color, and to c0.t_2.f. The other mode saves the draw context, calls s(progress,
 * ringCenter) on it, draws an arc with start 0 and sweep 84 around the center, and restores the
 * saved state in a finally block.
 */
package app.ui.compose;

import androidx.lifecycle.T_2;

import app.theme.AppColors;
import app.theme.ThemeColors;
import app.theme.ThemeColorsHolder;
import app.util.AppLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import m.H_2;

public final class SignalRingDrawer implements J4.c_2 {
    public final int mode;
    public final H_2 progressState;

    public SignalRingDrawer(H_2 progressState, int mode) {
        this.mode = mode;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        H_2 progressState = this.progressState;
        switch (this.mode) {
            case 0:
                e0.d_2 drawScope = (e0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The center is half the width and half the height of the canvas; for example a
                // 400 × 300 canvas gives (200, 150).
                long center = C2.b_2.f(b0.f_2.d(drawScope.e()) / 2.0f, b0.f_2.b(drawScope.e()) / 2.0f);
                int i = AppColors.spacing;
                ThemeColors colors = ThemeColorsHolder.colors;
                // progressState.h is read twice here, once for each colored stop, and the circle's
                // radius is half of b0.f_2.c of the canvas size.
                e0.d_2.X(drawScope, T_2.q(w4.m_2.q(new c0.t_2[]{new c0.t_2(c0.t_2.c(((Number) progressState.h.getValue()).floatValue(), colors.primary)), new c0.t_2(c0.t_2.c(((Number) progressState.h.getValue()).floatValue() * 0.4f, colors.secondary)), new c0.t_2(c0.t_2.f)}), center, b0.f_2.c(drawScope.e()) / 2.0f, 8), b0.f_2.c(drawScope.e()) / 2.0f, center);
                break;
            default:
                e0.d_2 drawScope2 = (e0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                long ringCenter = C2.b_2.f(b0.f_2.d(drawScope2.e()) / 2.0f, b0.f_2.b(drawScope2.e()) / 2.0f);
                // If drawScope2.N(88) returns 264 on a 400 × 300 canvas, topLeft below is (200 −
                // 264, 150 − 264) = (−64, −114) and the square side is 528, so the arc may extend
                // past the canvas edges.
                float radius = drawScope2.N(88);
                float progress = ((Number) progressState.h.getValue()).floatValue();
                V1.m_2 drawContext = drawScope2.a0();
                // The save count must be read before the change applied by s, because
                // AppLog.restore uses it to return to this exact state.
                long saveCount = drawContext.s();
                drawContext.l().g();
                try {
                    ((s2.i_2) drawContext.b).s(progress, ringCenter);
                    long arcColor = c0.t_2.c(0.85f, AppColors.ring);
                    long topLeft = C2.b_2.f(b0.c_2.d(ringCenter) - radius, b0.c_2.e(ringCenter) - radius);
                    float f = 2 * radius;
                    drawScope2.v0(arcColor, 0.0f, 84.0f, topLeft, N1.u_2.j(f, f), 1.0f, new e0.h_2(drawScope2.N(2.5f), 0.0f, 1, 0, 26), null, 3);
                } finally {
                    // Restoring in finally undoes the save even if the arc call throws, so the
                    // change applied by s does not carry into later drawing in the same scope.
                    AppLog.restore(drawContext, saveCount);
                }
                break;
        }
        return unit;
    }
}
