/*
 * Builds the account screen body from captured state. j reads the current activation status and
 * the copied flag, then calls AccountScreenBody with them and with a callback that marks the ID as
 * copied.
 */
package screens;

import android.content.Context;

import app.account.AccountViewModel;
import app.account.ActivationStatus;
import app.billing.AccountScreenBodyKt;

import kotlin.jvm.functions.Function0;

import runtime.MutableState2;

/**
 * The account screen's content (PromoUi.accountScreen): title, message, the account ID and its copy
 * button; toggleState is set once the ID was copied.
 */
public final class AccountContent implements J4.e_2 {
    public final Function0 onBack;
    public final String messageText;
    public final MutableState2 uiState;
    public final Context context;
    public final String titleText;
    public final AccountViewModel viewModel;
    public final MutableState2 toggleState;

    public AccountContent(Function0 onBack, String messageText, MutableState2 uiState, Context context, String titleText,
            AccountViewModel viewModel, MutableState2 toggleState) {
        this.onBack = onBack;
        this.messageText = messageText;
        this.uiState = uiState;
        this.context = context;
        this.titleText = titleText;
        this.viewModel = viewModel;
        this.toggleState = toggleState;
    }

    @Override
    public Object j(Object composer, Object changed) {
        // uiState must hold a non-null ActivationStatus, since its publicId is read below.
        ActivationStatus state = (ActivationStatus) uiState.getValue();
        // The cast unboxes the value, so toggleState must hold a non-null Boolean.
        boolean copied = (Boolean) toggleState.getValue();
        // The callback only sets toggleState to true; nothing in this class sets it back to false.
        Function0 onCopied = () -> {
            toggleState.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        // The composer's real field is handed on with changed flags 0. The second argument of j is
        // not read.
        AccountScreenBodyKt.AccountScreenBody(onBack, titleText, messageText, state.publicId, context, copied, onCopied,
                ((J.o_2) composer).real, 0);
        return kotlin.Unit.INSTANCE;
    }
}
