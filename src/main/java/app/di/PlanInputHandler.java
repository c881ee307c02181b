/*
 * Takes a string input, stores it in the value state, and moves the step state on. Case 0 treats
 * the input as a code and sets the step to "id_login". Any other index treats it as a plan, stores
 * the result of BillingPeriods.normalizePeriod, and sets the step to LoginStep.PLAN.
 */
package app.di;

import functions.Action1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState2;
import app.subscription.BillingPeriods;

public class PlanInputHandler implements Action1 {
    public final int caseIndex;
    public final MutableState2 stepState;
    public final MutableState2 valueState;

    /** For callers that hold the states as runtime.MutableState (the objects are MutableState2s). */
    public PlanInputHandler(runtime.MutableState first, runtime.MutableState second, int i) {
        this((MutableState2) first, (MutableState2) second, i);
    }

    public PlanInputHandler(MutableState2 mutableState2, MutableState2 mutableState22, int i) {
        this.caseIndex = i;
        this.valueState = mutableState2;
        this.stepState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        MutableState2 mutableState2 = this.valueState;
        // The input is cast to String first, so a non-string argument throws ClassCastException,
        // and a null one is rejected by the parameter check that follows.
        String str = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "code");
                mutableState2.setValue(str);
                this.stepState.setValue("id_login");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "plan");
                // The value state receives the normalized period, not the raw input.
                mutableState2.setValue(BillingPeriods.normalizePeriod(str));
                this.stepState.setValue(LoginStep.PLAN);
                return Unit.INSTANCE;
        }
    }
}
