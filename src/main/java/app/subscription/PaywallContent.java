/*
 * Replays one ComposableHelpers.PlanCard call with the composer cast from the first argument of j,
 * which also requires its second argument to be a non-null Integer. It forwards title, amount,
 * primaryAction, secondaryAction and selected in that order, with changed ORed with 1 and passed
 * through J.d_2.U.
 */
package app.subscription;

import app.billing.ui.ComposableHelpers;
import kotlin.Unit;

public final class PaywallContent implements J4.e_2 {
    public final String title;
    public final long amount;
    public final int changed;
    public final J4.a_2 primaryAction;
    public final boolean selected;
    public final J4.a_2 secondaryAction;

    /**
     * The constructor takes selected after both actions and changed last, which is the same order
     * PlanCard receives them in.
     */
    public PaywallContent(String title, long amount, J4.a_2 primaryAction, J4.a_2 secondaryAction, boolean selected, int changed) {
        this.title = title;
        this.amount = amount;
        this.changed = changed;
        this.primaryAction = primaryAction;
        this.selected = selected;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = J.d_2.U(this.changed | 1);
        J4.a_2 function0 = this.primaryAction;
        ComposableHelpers.PlanCard(this.title, this.amount, function0, this.secondaryAction, this.selected, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
