/*
 * Captures every argument of AppUiHelpers.BrandLogo so the same call can be repeated later as a
 * two-argument function. Invoking it passes the composer from the first argument and the stored
 * changedBits ORed with 1 and run through J.d_2.U. defaultBits is passed on unchanged.
 */
package app.ui.compose;

import app.ui4.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final float strokeWidth;
    public final boolean enabled;
    public final boolean active;
    public final V.o_2 modifier;
    public final int changedBits;
    public final int defaultBits;

    /**
     * The two int fields are kept apart because only changedBits is adjusted on each invocation,
     * while defaultBits reaches BrandLogo exactly as given.
     */
    public ScreenContentWrapper(float strokeWidth, boolean enabled, boolean active, V.o_2 modifier, int changedBits, int defaultBits) {
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.active = active;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = J.d_2.U(this.changedBits | 1);
        float width = this.strokeWidth;
        boolean enabled = this.enabled;
        boolean active = this.active;
        V.o_2 modifier = this.modifier;
        int defaults = this.defaultBits;
        AppUiHelpers.BrandLogo(width, enabled, active, modifier, composer, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
