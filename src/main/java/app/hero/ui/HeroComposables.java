package app.hero.ui;

import app.invite.ButtonLabel;

/** The shared "OK" button content (ButtonContent kind 6). */
public final class HeroComposables {
    public static final R.b_2 buttonContent = new R.b_2(-1208420537, new ButtonLabel(com.drarirel.app.R.string.dialog_ok), false);

    private HeroComposables() {
    }
}
