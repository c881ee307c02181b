/*
 * When f runs, reads the current and evicted public ids from the view model's tokenStore, wraps
 * them in an AccountIds and passes it to tokenState.j with null as the first argument.
 */
package app.subscription;

import kotlin.ResultKt;
import kotlin.Unit;

public final class EntitlementRefreshCoroutine extends C4.j_2 implements J4.e_2 {
    public final AccountViewModel viewModel;

    public EntitlementRefreshCoroutine(AccountViewModel accountViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new EntitlementRefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // obj must be the CoroutineScope and obj2 the Continuation, or the casts throw
        // ClassCastException; a builds a fresh instance, so each run has its own continuation.
        return ((EntitlementRefreshCoroutine) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).f(Unit.INSTANCE);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        AccountViewModel accountViewModel = this.viewModel;
        AccountIds accountIds = new AccountIds(accountViewModel.tokenStore.getPublicId(), this.viewModel.tokenStore.getEvictedPublicId());
        X4.X_2 stateFlow = accountViewModel.tokenState;
        stateFlow.j(null, accountIds);
        return Unit.INSTANCE;
    }
}
