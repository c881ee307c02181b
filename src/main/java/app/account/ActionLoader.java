package app.account;

import kotlin.Unit;

/** Click actions on a dialog flag; kind 1 opens the dialog (the language row opens the picker). */
public final class ActionLoader implements J4.a_2 {
    public final J.a0_2 state;
    public final int kind;

    public ActionLoader(J.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object c() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
