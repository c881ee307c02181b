/*
 * Picks a button label resource by selector and draws it as a DialogTextButton that runs onClick.
 */
package screens;

import app.billing.PromoDialogsKt;

import com.drarirel.app.R;

import kotlin.jvm.functions.Function0;

import support.SupportDialogState;

/**
 * The dialogs' buttons, by selector: 4 the server dialog's OK, 5 its "choose a server", 10 the
 * support dialog's OK, 11 its update button.
 */
public final class DialogButton implements J4.e_2 {
    public final SupportDialogState state;
    public final Function0 onClick;
    public final int selector;

    public DialogButton(SupportDialogState state, Function0 onClick, int selector) {
        this.state = state;
        this.onClick = onClick;
        this.selector = selector;
    }

    /**
     * Leaves state null, so this constructor only fits selectors 4 and 5, the two cases that never
     * read state.
     */
    public DialogButton(Function0 onClick, int selector) {
        this(null, onClick, selector);
    }

    @Override
    public Object j(Object composer, Object changed) {
        int label;
        switch (selector) {
            case 4:
                label = R.string.pick_fallback_ok;
                break;
            case 5:
                label = R.string.pick_fallback_choose;
                break;
            case 10:
                label = state.okRes;
                break;
            // Every selector other than 4, 5 and 10 lands here, so 11 and any unknown value show
            // the update label.
            default:
                label = state.updateRes;
                break;
        }
        // label is a string resource id; the composer's real field and changed flags 0 are passed
        // along.
        PromoDialogsKt.DialogTextButton(onClick, label, ((J.o_2) composer).real, 0);
        return kotlin.Unit.INSTANCE;
    }
}
