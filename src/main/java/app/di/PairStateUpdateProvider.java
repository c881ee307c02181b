/*
 * Writes two mutable states together in one callback, with the pair of writes chosen by an index
 * fixed at construction. In each branch the first state is written before the second, and case 2
 * reads the second state to increment it.
 */
package app.di;

import functions.Action0;
import kotlin.Unit;
import routing.RouteMode;
import runtime.MutableState2;
import app.ui2.AppUiUtils;

public class PairStateUpdateProvider implements Action0 {
    public final int caseIndex;
    public final MutableState2 stepState;
    public final MutableState2 textState;

    /**
     * The first parameter is the text state and the second the step state; swapping them at a call
     * site writes each value into the other state.
     */
    public PairStateUpdateProvider(MutableState2 mutableState2, MutableState2 mutableState22, int i) {
        this.caseIndex = i;
        this.textState = mutableState2;
        this.stepState = mutableState22;
    }

    @Override
    public final Object call() {
        int i = this.caseIndex;
        MutableState2 mutableState2 = this.textState;
        MutableState2 mutableState22 = this.stepState;
        switch (i) {
            case 0:
                mutableState2.setValue("");
                mutableState22.setValue("done");
                return Unit.INSTANCE;
            case 1:
                mutableState2.setValue("");
                mutableState22.setValue("welcome");
                return Unit.INSTANCE;
            case 2:
                mutableState2.setValue(Boolean.FALSE);
                // Increments the step state as a number, e.g. 3 becomes 4; a non-Number value
                // throws ClassCastException and null throws NullPointerException.
                mutableState22.setValue(Integer.valueOf(((Number) mutableState22.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 3:
                mutableState2.setValue(RouteMode.All);
                mutableState22.setValue("");
                return Unit.INSTANCE;
            default:
                // Default branch for any index other than 0 to 3: the first state becomes null and
                // the second is set to true through AppUiUtils.
                mutableState2.setValue((Object) null);
                AppUiUtils.setBooleanState(mutableState22, true);
                return Unit.INSTANCE;
        }
    }
}
