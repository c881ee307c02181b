/*
 * When j runs, works out an enabled flag from forceEnabled or checkedState and gets a
 * DeferredAction built from the captured callbacks and states. It passes both, with a
 * TrialStateLambda over labelState wrapped by R.g_2.b, to G.A0_2.e.
 */
package app.subscription;

import app.home.DeferredAction;
import app.invite.TrialStateLambda;
import kotlin.Unit;

public final class PurchaseSectionContent implements J4.e_2 {
    public final boolean forceEnabled;
    public final J.a0_2 checkedState;
    public final J.a0_2 selectionState;
    public final J4.a_2 onPurchase;
    public final J.a0_2 resultState;
    public final J4.c_2 onResult;
    public final J.a0_2 labelState;

    public PurchaseSectionContent(boolean forceEnabled, J.a0_2 checkedState, J.a0_2 selectionState, J4.a_2 onPurchase, J.a0_2 resultState, J4.c_2 onResult, J.a0_2 labelState) {
        this.forceEnabled = forceEnabled;
        this.checkedState = checkedState;
        this.selectionState = selectionState;
        this.onPurchase = onPurchase;
        this.resultState = resultState;
        this.onResult = onResult;
        this.labelState = labelState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        // With obj2 = 6, 6 & 3 is 2, so if composer.C() also returns true only composer.Q() runs;
        // any other value of the low two bits always takes the else branch.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            J.Y0_2 checked = this.checkedState;
            boolean booleanValue = (Boolean) checked.getValue();
            // With forceEnabled true the flag is true whatever checkedState holds; with both false
            // it is false.
            boolean z = this.forceEnabled || booleanValue;
            composer.V(284844513);
            // The non-short-circuit | calls composer.f for every input even after one returns
            // true; with || the later calls would be skipped.
            boolean changed = composer.f(checked) | composer.f(this.selectionState) | composer.f(this.onPurchase);
            J.a0_2 mutableState = this.resultState;
            boolean changed2 = changed | composer.f(mutableState) | composer.f(this.onResult);
            J.a0_2 mutableState2 = this.labelState;
            boolean changed3 = changed2 | composer.f(mutableState2);
            Object obj3 = composer.L();
            // A new DeferredAction is built and passed to composer.f0 only when an input changed
            // or the stored value is J.k_2.a; otherwise the earlier instance is reused.
            if (changed3 || obj3 == J.k_2.a) {
                J.a0_2 mutableState3 = this.checkedState;
                J.a0_2 mutableState4 = this.selectionState;
                J4.a_2 function0 = this.onPurchase;
                J4.c_2 function1 = this.onResult;
                J.a0_2 mutableState5 = this.labelState;
                // DeferredAction takes the two callbacks first, then the checked, selection,
                // result and label states, which differs from this class's constructor order.
                obj3 = new DeferredAction(function0, function1, mutableState3, mutableState4, mutableState, mutableState5);
                composer.f0(obj3);
            }
            J4.a_2 purchaseAction = (J4.a_2) obj3;
            composer.p(false);
            G.A0_2.e(purchaseAction, null, z, null, null, null, null, null, null, R.g_2.b(-664229852, new TrialStateLambda(mutableState2, 2), composer), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
