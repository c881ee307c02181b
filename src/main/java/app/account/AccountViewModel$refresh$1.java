/*
 * Coroutine body that AccountViewModel.refresh launches: a builds a new instance bound to the same
 * view model and continuation, j builds one and runs f on it at once, and f reloads the account
 * state.
 */
package app.account;

import kotlin.ResultKt;
import kotlin.Unit;

public final class AccountViewModel$refresh$1 extends C4.j_2 implements J4.e_2 {
    public final AccountViewModel this$0;

    public AccountViewModel$refresh$1(AccountViewModel accountViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = accountViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new AccountViewModel$refresh$1(this.this$0, continuation);
    }

    @Override
    public final Object f(Object result) {
        ResultKt.throwOnFailure(result);
        // Nothing here suspends, so one call to f finishes the whole reload.
        this.this$0.loadState();
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        ((AccountViewModel$refresh$1) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).f(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
