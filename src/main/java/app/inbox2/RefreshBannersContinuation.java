/*
 * Coroutine body bound to one PromoViewModel. When resumed, it launches SetFlagCoroutine for that
 * view model in the scope from V_2.h and completes with Unit. j builds a fresh copy through a,
 * using the given continuation, and then runs f on that copy with Unit.
 */
package app.inbox2;

import androidx.lifecycle.V_2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RefreshBannersContinuation extends C4.j_2 implements J4.e_2 {
    public final PromoViewModel viewModel;

    public RefreshBannersContinuation(PromoViewModel promoViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = promoViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new RefreshBannersContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj) {
        // A resumed failure is rethrown here before any coroutine is launched.
        ResultKt.throwOnFailure(obj);
        PromoViewModel promoViewModel = this.viewModel;
        U4.z_2.u(V_2.h(promoViewModel), null, 0, new SetFlagCoroutine(promoViewModel, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        RefreshBannersContinuation refreshBannersContinuation = (RefreshBannersContinuation) a((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        refreshBannersContinuation.f(unit);
        return unit;
    }
}
