package app.state;

import kotlin.Unit;

/**
 * A click callback that raises a screen flag, chosen by kind; the arguments come as (state, kind).
 * Kind 19 is the dismiss button of the subscription screen's ad section, kind 20 its refresh
 * button: each sets its state to true, and the screen that owns the state acts on it.
 */
public final class StateAction implements J4.a_2 {
    public final J.a0_2 state;
    public final int kind;

    public StateAction(J.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
