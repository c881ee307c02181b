package app.ui.common;

import kotlin.Unit;

/**
 * The hero button's icon, cross-faded on the connected flag (HeroButtonKt): variant 1 draws the
 * power sign in the animated accent colour; the body is in N1/HomeComposables.kt.
 */
public final class IconLambda implements J4.f_2 {
    public final int variant;
    public final J.Y0_2 accent;

    public IconLambda(int variant, J.Y0_2 accent) {
        this.variant = variant;
        this.accent = accent;
    }

    @Override
    public final Object i(Object target, Object composer, Object changed) {
        J.o_2 composerImpl = (J.o_2) composer;
        long color = ((c0.t_2) this.accent.getValue()).a;
        N1.HomeComposables.HeroIconBody(((Boolean) target).booleanValue(), color, composerImpl.real, 0);
        return Unit.INSTANCE;
    }
}
