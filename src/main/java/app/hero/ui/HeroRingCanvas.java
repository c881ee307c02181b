/*
 * Draws a glow for the status indicator. First comes a radial gradient of one colour at a given
 * alpha that fades to transparent, then a gradient that stays transparent up to 0.78 and ends in
 * StatusIndicatorKt.baseColor at 0.95.
 */
package app.hero.ui;

import androidx.lifecycle.T_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HeroRingCanvas implements J4.c_2 {
    public final long color;
    public final float alpha;

    public HeroRingCanvas(float alpha, long color) {
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        e0.d_2 Canvas = (e0.d_2) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // centerX is half of b0.f_2.d of the size, centerY is 0.55 of b0.f_2.b, and radius is 0.42
        // of the same measure as centerX. With d = 400 and b = 600, that gives 200, 330 and 168.
        float centerX = b0.f_2.d(Canvas.e()) / 2.0f;
        float centerY = b0.f_2.b(Canvas.e()) * 0.55f;
        float radius = b0.f_2.d(Canvas.e()) * 0.42f;
        long color = this.color;
        c0.t_2 innerColor = new c0.t_2(c0.t_2.c(this.alpha, color));
        long transparent = c0.t_2.f;
        Object brush = T_2.q(w4.m_2.q(new c0.t_2[]{innerColor, new c0.t_2(c0.t_2.c(this.alpha * 0.3f, color)), new c0.t_2(transparent)}), C2.b_2.f(centerX, centerY), radius, 8);
        // The radial stops run alpha, then 0.3 times alpha, then transparent. With alpha 0.16 the
        // middle stop is 0.048.
        e0.d_2.X(Canvas, T_2.q(w4.m_2.q(new c0.t_2[]{innerColor, new c0.t_2(c0.t_2.c(this.alpha * 0.3f, color)), new c0.t_2(transparent)}), C2.b_2.f(centerX, centerY), radius, 8), radius, C2.b_2.f(centerX, centerY));
        e0.d_2.M(Canvas, T_2.s(new v4.h_2[]{new v4.h_2(Float.valueOf(0.0f), new c0.t_2(transparent)), new v4.h_2(Float.valueOf(0.78f), new c0.t_2(transparent)), new v4.h_2(Float.valueOf(1.0f), new c0.t_2(c0.t_2.c(0.95f, StatusIndicatorKt.baseColor)))}), 0L, 0L, 0.0f, null, 126);
        return Unit.INSTANCE;
    }
}
