/*
 * Turns a fixed mode into one of four strings and passes it to onPeriodSelected. Mode 0 gives
 * monthly, 1 gives 3month and 2 gives 6month; every other value, 3 or negative alike, gives
 * yearly. The strings are hard-coded, so receivers must match these exact spellings.
 */
package app.subscription;

import kotlin.Unit;

public final class PeriodSelector implements J4.a_2 {
    public final int mode;
    public final J4.c_2 onPeriodSelected;

    public PeriodSelector(int mode, J4.c_2 onPeriodSelected) {
        this.mode = mode;
        this.onPeriodSelected = onPeriodSelected;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0:
                this.onPeriodSelected.invoke("monthly");
                return Unit.INSTANCE;
            case 1:
                this.onPeriodSelected.invoke("3month");
                return Unit.INSTANCE;
            case 2:
                this.onPeriodSelected.invoke("6month");
                return Unit.INSTANCE;
            default:
                this.onPeriodSelected.invoke("yearly");
                return Unit.INSTANCE;
        }
    }
}
