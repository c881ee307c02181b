package app.user;

import kotlin.Unit;

/**
 * A click action over a Boolean state, one body per kind. Kind 22 is the welcome screen's
 * "show QR" button: it sets the state that shows the QR dialog.
 */
public final class UserInfo implements J4.a_2 {
    public final J.a0_2 state;
    public final int kind;

    public UserInfo(J.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
