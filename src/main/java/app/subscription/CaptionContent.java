/*
 * Replays a ComposableHelpers.Caption call with the stored long value, ORing 1 into changed before
 * J.d_2.U. The second argument of j must unbox as a non-null Integer.
 */
package app.subscription;

import app.billing.ui.ComposableHelpers;
import kotlin.Unit;

public final class CaptionContent implements J4.e_2 {
    public final long value;
    public final int changed;

    public CaptionContent(long value, int changed) {
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = J.d_2.U(this.changed | 1);
        ComposableHelpers.Caption(this.value, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
