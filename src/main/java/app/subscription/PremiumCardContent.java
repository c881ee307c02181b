/*
 * Deferred composable call that renders AppUtils.SubscriptionCard. It uses the card state, three
 * click callbacks, a scale factor, and the change and default flags captured at construction.
 * invoke casts its first argument to the Composer. Both branches of the switch make the same call,
 * so the id does not change the output.
 */
package app.subscription;

import J.ComposableHelpers;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.vpn.AppUtils;

public final class PremiumCardContent implements Function2 {
    public final int classId;
    public final RecurringCard $state;
    public final Function0 $onPayOnce;
    public final Function0 $onOpenPaywall;
    public final Function0 $onOpenOffer;
    public final float $scale;
    public final int $$changed;
    public final int $$default;

    /**
     * The defaults mask is stored as given and passed as the last argument of SubscriptionCard.
     * Only the changed flags are adjusted when invoke runs.
     */
    public PremiumCardContent(RecurringCard state, Function0 onPayOnce, Function0 onOpenPaywall, Function0 onOpenOffer, float scale, int changed, int defaults, int classId) {
        this.classId = classId;
        this.$state = state;
        this.$onPayOnce = onPayOnce;
        this.$onOpenPaywall = onOpenPaywall;
        this.$onOpenOffer = onOpenOffer;
        this.$scale = scale;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p1;
                // The lowest bit of the stored changed flags is set before updateChangedFlags, and
                // the field itself keeps its value. Repeated calls therefore pass the same
                // adjusted flags.
                int changed = ComposableHelpers.updateChangedFlags(this.$$changed | 1);
                AppUtils.SubscriptionCard(this.$state, this.$onPayOnce, this.$onOpenPaywall, this.$onOpenOffer, this.$scale, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p1;
                int changed = ComposableHelpers.updateChangedFlags(this.$$changed | 1);
                AppUtils.SubscriptionCard(this.$state, this.$onPayOnce, this.$onOpenPaywall, this.$onOpenOffer, this.$scale, composer2, changed, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
