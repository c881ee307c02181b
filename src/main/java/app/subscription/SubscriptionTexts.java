/*
 * Holds the confirm dialog's title, built once when the class loads, as one shared static
 * constant.
 */
package app.subscription;

import app.invite.LabelContent;

/** The title slot of AppUtils.ConfirmDialog. */
public final class SubscriptionTexts {
    /**
     * The label text comes from the confirm_dialog_title string resource.
     */
    public static final R.b_2 confirmDialogTitle = new R.b_2(-521125034, new LabelContent(com.drarirel.app.R.string.confirm_dialog_title), false);

    /**
     * Private so no instances exist; callers read only the static field.
     */
    private SubscriptionTexts() {
    }
}
