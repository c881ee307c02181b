/*
 * Writes one value into a single mutable state when call() runs, with the value picked by an index
 * fixed at construction, so one class can serve as many no-argument callbacks. The values are step
 * strings, LoginStep constants, booleans and null. Cases 15 and 22 derive the new value from the
 * current one, and cases 17, 21 and 23 hand the state to helpers in Dialogs or UiActions.
 */
package app.di;

import actions.UiActions;
import functions.Action0;
import kotlin.Unit;
import runtime.MutableState2;
import widgets.Dialogs;

public class StateUpdateProvider implements Action0 {
    public final int caseIndex;
    /**
     * The only state any branch writes; cases 15 and 22 cast its current value, so it must hold
     * the type those branches expect.
     */
    public final MutableState2 stateHolder;

    public StateUpdateProvider(MutableState2 mutableState2, int i) {
        this.caseIndex = i;
        this.stateHolder = mutableState2;
    }

    @Override
    public final Object call() {
        int i = this.caseIndex;
        MutableState2 mutableState2 = this.stateHolder;
        switch (i) {
            case 0:
                // Cases 0 to 2 write step names as strings, while cases 6, 7, 8, 10, 12, 14 and 16
                // write LoginStep constants; the two kinds are different objects, so a state read
                // as one kind will not match values of the other.
                mutableState2.setValue("done");
                return Unit.INSTANCE;
            case 1:
                mutableState2.setValue("id_login");
                return Unit.INSTANCE;
            case 2:
                mutableState2.setValue("welcome");
                return Unit.INSTANCE;
            case 3:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                mutableState2.setValue(LoginStep.PLAN);
                return Unit.INSTANCE;
            case 7:
                mutableState2.setValue(LoginStep.DONE);
                return Unit.INSTANCE;
            case 8:
                mutableState2.setValue(LoginStep.CODE);
                return Unit.INSTANCE;
            case 9:
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                mutableState2.setValue(LoginStep.PLAN);
                return Unit.INSTANCE;
            case 11:
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                mutableState2.setValue(LoginStep.WELCOME);
                return Unit.INSTANCE;
            case 13:
                mutableState2.setValue((Object) null);
                return Unit.INSTANCE;
            case 14:
                mutableState2.setValue(LoginStep.WELCOME);
                return Unit.INSTANCE;
            case 15:
                // Increments the held number, e.g. 0 becomes 1; a non-Number value throws
                // ClassCastException.
                mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 16:
                mutableState2.setValue(LoginStep.PLAN);
                return Unit.INSTANCE;
            case 17:
                // Sets true through Dialogs.setBoolValue instead of writing the value directly.
                Dialogs.setBoolValue(mutableState2, true);
                return Unit.INSTANCE;
            case 18:
                mutableState2.setValue((Object) null);
                return Unit.INSTANCE;
            case 19:
                mutableState2.setValue((Object) null);
                return Unit.INSTANCE;
            case 20:
                mutableState2.setValue((Object) null);
                return Unit.INSTANCE;
            case 21:
                Dialogs.setBoolValue(mutableState2, false);
                return Unit.INSTANCE;
            case 22:
                // Toggles the flag, true to false and false to true; a null value throws
                // NullPointerException when unboxed.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 23:
                // Hands the state to UiActions.onFlagChanged with false.
                UiActions.onFlagChanged(mutableState2, false);
                return Unit.INSTANCE;
            case 24:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any index above 28 or below 0 sets false.
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
