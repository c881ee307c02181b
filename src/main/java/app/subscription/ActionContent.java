/*
 * Captures the arguments of one ComposableHelpers.ActionButton call so j can replay it with a
 * composer. j casts its first argument to J.o_2 and requires the second to be a non-null Integer.
 * It then forwards text, onClick, subtitle, enabled and the stored defaults mask unchanged, with
 * changed ORed with 1 and passed through J.d_2.U.
 */
package app.subscription;

import app.billing.ui.ComposableHelpers;
import kotlin.Unit;

public final class ActionContent implements J4.e_2 {
    public final String text;
    public final J4.a_2 onClick;
    public final String subtitle;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ActionContent(String text, J4.a_2 onClick, String subtitle, boolean enabled, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = J.d_2.U(this.changed | 1);
        boolean z = this.enabled;
        int defaultMask = this.defaults;
        ComposableHelpers.ActionButton(this.text, this.onClick, this.subtitle, z, composer, changedFlags, defaultMask);
        return Unit.INSTANCE;
    }
}
