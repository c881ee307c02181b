package app.login;

import app.invite.ButtonLabel;

/** The shared "Log in" button content (ButtonContent kind 3). */
public final class LoginComposables {
    public static final R.b_2 buttonContent = new R.b_2(-292169422, new ButtonLabel(com.drarirel.app.R.string.login_button), false);

    private LoginComposables() {
    }
}
