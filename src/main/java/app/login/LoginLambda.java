package app.login;

import kotlin.Unit;

/** The remembered click of the log-in button (kind 1): calls the click it was given. */
public final class LoginLambda implements J4.a_2 {
    public final J4.a_2 $onClick;
    public final int kind;

    public LoginLambda(J4.a_2 onClick, int kind) {
        this.$onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        this.$onClick.c();
        return Unit.INSTANCE;
    }
}
