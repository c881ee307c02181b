package welcome;

import kotlin.Unit;

/** Kind 1: the welcome dialog's confirm button; closes the dialog (its flag to false), then runs the action. */
public final class WelcomeAction implements J4.a_2 {
    public final J4.a_2 action;
    public final J.a0_2 state;
    public final int kind;

    public WelcomeAction(J4.a_2 action, J.a0_2 state, int kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object c() {
        state.setValue(Boolean.FALSE);
        action.invoke();
        return Unit.INSTANCE;
    }
}
