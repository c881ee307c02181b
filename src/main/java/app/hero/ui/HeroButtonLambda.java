/*
 * Holds the arguments of ProbeHttpClientBuilder.EntitlementItem in a J4.e_2, so the call can be
 * repeated later with a composer.
 */
package app.hero.ui;

import app.billing.EntitlementSnapshot;
import kotlin.Unit;

public final class HeroButtonLambda implements J4.e_2 {
    public final int variant;
    public final EntitlementSnapshot snapshot;
    public final J4.a_2 onClick;
    public final V.o_2 modifier;
    public final int changed;

    public HeroButtonLambda(EntitlementSnapshot snapshot, J4.a_2 onClick, V.o_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.snapshot = snapshot;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                ProbeHttpClientBuilder.EntitlementItem(this.snapshot, this.onClick, this.modifier, composer, J.d_2.U(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ProbeHttpClientBuilder.EntitlementItem(this.snapshot, this.onClick, this.modifier, composer, J.d_2.U(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
