/*
 * Stores two checked flags with their change callbacks, an enabled flag and two int masks, and
 * replays them into AppHelpers.ConfirmationCheckboxes whenever j is called with a J.o_2 as its
 * first argument.
 */
package app.subscription;

import app.ui.AppHelpers;
import kotlin.Unit;

public final class DevicesCardWrapper implements J4.e_2 {
    public final boolean firstChecked;
    public final J4.c_2 onFirstCheckedChange;
    public final boolean secondChecked;
    public final J4.c_2 onSecondCheckedChange;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public DevicesCardWrapper(boolean firstChecked, J4.c_2 onFirstCheckedChange, boolean secondChecked, J4.c_2 onSecondCheckedChange, boolean enabled, int changed, int defaults) {
        this.firstChecked = firstChecked;
        this.onFirstCheckedChange = onFirstCheckedChange;
        this.secondChecked = secondChecked;
        this.onSecondCheckedChange = onSecondCheckedChange;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        // Only changed gets bit 0 set and goes through J.d_2.U (for example 4 becomes 5); defaults
        // is passed last and unchanged, after the composer and the derived flags.
        int updateChangedFlags = J.d_2.U(this.changed | 1);
        AppHelpers.ConfirmationCheckboxes(this.firstChecked, this.onFirstCheckedChange, this.secondChecked, this.onSecondCheckedChange, this.enabled, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
