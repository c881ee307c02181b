package screens;

import app.account.AccountViewModel;

/** The account screen's effect, run once when the screen opens: the account state is reloaded from the stored prefs. */
public final class AccountEffect extends C4.j_2 implements J4.e_2 {
    public final AccountViewModel viewModel;

    public AccountEffect(AccountViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new AccountEffect(viewModel, completion);
    }

    @Override
    public Object f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.refresh();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object j(Object scope, Object continuation) {
        return ((AccountEffect) a((kotlin.coroutines.Continuation) continuation, scope)).f(kotlin.Unit.INSTANCE);
    }
}
