package app.ui.compose;

import app.account.AccountViewModel;
import app.subscription.SubscriptionViewModel;

/**
 * The action of a message bar (Snackbar action content), one body per kind: a close button that
 * clears the message of the view model it holds (kind 2 the account screen's, kind 4 the paywall's).
 */
public final class ComposeStateLambda implements J4.e_2 {
    public final int kind;
    public final Object viewModel;

    public ComposeStateLambda(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object composerArg, Object flagsArg) {
        J.o_2 composer = (J.o_2) composerArg;
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 2: {
                AccountViewModel accountViewModel = (AccountViewModel) this.viewModel;
                MessageBarUiKt.MessageClose(() -> {
                    accountViewModel.resetFlags();
                    return kotlin.Unit.INSTANCE;
                }, composer.real, 0);
                break;
            }
            default: {
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.viewModel;
                MessageBarUiKt.MessageClose(() -> {
                    subscriptionViewModel.getErrorMessage$app().setValue(null);
                    return kotlin.Unit.INSTANCE;
                }, composer.real, 0);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
