package app.account;

import app.runtime.MutableState2;

import kotlin.jvm.functions.Function0;

/**
 * The click actions of the support screen's dialogs: each sets the boolean state of one dialog.
 * Kinds 2 (bug report), 3 (invite) and 4 (support button) open theirs; kind 0 (close), 5
 * (dismiss button) and the dialogs' other buttons (8, 9) close it.
 */
public final class SubscriptionState implements Function0 {
    public final MutableState2 state;
    public final int kind;

    public SubscriptionState(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
            case 3:
            case 4:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
