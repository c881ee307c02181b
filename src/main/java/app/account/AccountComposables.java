package app.account;

import app.invite.ButtonLabel;

/** The label of the account dialog's button (app.invite.ButtonContent kind 8). */
public final class AccountComposables {
    public static final R.b_2 buttonContent = new R.b_2(-1517291563, new ButtonLabel(com.drarirel.app.R.string.dialog_ok), false);

    private AccountComposables() {
    }
}
