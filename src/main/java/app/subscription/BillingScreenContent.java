/*
 * Stores the seventeen arguments of one ComposableHelpers.BillingScreen call and replays it from j
 * once a composer is supplied. The constructor takes them in the same order BillingScreen receives
 * them. j inserts the composer, cast from its first argument, right after secondAction. The second
 * argument of j must unbox as a non-null Integer, and its value is otherwise ignored.
 */
package app.subscription;

import app.api.SubscriptionOffer;
import app.billing.ui.ComposableHelpers;
import java.util.Map;
import kotlin.Unit;

public final class BillingScreenContent implements J4.e_2 {
    public final String text;
    public final J4.c_2 firstCallback;
    public final J4.c_2 secondCallback;
    public final PaymentProvider provider;
    public final Map firstMap;
    public final Map secondMap;
    public final boolean firstFlag;
    public final J4.a_2 firstAction;
    public final SubscriptionOffer offer;
    public final V.o_2 modifier;
    public final boolean secondFlag;
    public final J4.c_2 thirdCallback;
    public final boolean thirdFlag;
    public final J4.a_2 secondAction;
    /**
     * changed and changed1 are separate flag words. j ORs 1 into changed only, then passes each
     * through J.d_2.U, so changed1 reaches J.d_2.U exactly as stored.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public BillingScreenContent(String text, J4.c_2 firstCallback, J4.c_2 secondCallback, PaymentProvider provider, Map firstMap, Map secondMap, boolean firstFlag, J4.a_2 firstAction, SubscriptionOffer offer, V.o_2 modifier, boolean secondFlag, J4.c_2 thirdCallback, boolean thirdFlag, J4.a_2 secondAction, int changed, int changed1, int defaults) {
        this.text = text;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.provider = provider;
        this.firstMap = firstMap;
        this.secondMap = secondMap;
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.offer = offer;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.thirdCallback = thirdCallback;
        this.thirdFlag = thirdFlag;
        this.secondAction = secondAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = J.d_2.U(this.changed | 1);
        int changedFlags1 = J.d_2.U(this.changed1);
        J4.a_2 function0 = this.secondAction;
        // defaults goes to BillingScreen as its last argument with no change. Reordering fields in
        // the constructor call would shift every later argument.
        int defaultMask = this.defaults;
        ComposableHelpers.BillingScreen(this.text, this.firstCallback, this.secondCallback, this.provider, this.firstMap, this.secondMap, this.firstFlag, this.firstAction, this.offer, this.modifier, this.secondFlag, this.thirdCallback, this.thirdFlag, function0, composer, changedFlags, changedFlags1, defaultMask);
        return Unit.INSTANCE;
    }
}
