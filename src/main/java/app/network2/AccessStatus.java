package app.network2;

import kotlin.Unit;

/**
 * Content of the server picker's two header buttons, chosen by kind: 0 the refresh-list icon, 1
 * the probe-again icon. busy greys both out while a probe runs.
 */
public final class AccessStatus implements J4.e_2 {
    public final int kind;
    public final boolean busy;

    public AccessStatus(int kind, boolean busy) {
        this.kind = kind;
        this.busy = busy;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        J.o_2 composer = (J.o_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            ServerPickerUiKt.HeaderButtonIcon(this.kind, this.busy, composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}
