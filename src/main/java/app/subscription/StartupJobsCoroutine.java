/*
 * When f runs, builds FetchAndStoreValue, RefreshSubscriptionState and RefreshPaymentState, each
 * bound to the same DevicesViewModel. It hands them in that order to U4.z_2.u with
 * androidx.lifecycle.V_2.h of that model and ignores what each call returns.
 */
package app.subscription;

import kotlin.ResultKt;
import kotlin.Unit;

public final class StartupJobsCoroutine extends C4.j_2 implements J4.e_2 {
    public final DevicesViewModel viewModel;

    public StartupJobsCoroutine(DevicesViewModel devicesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = devicesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new StartupJobsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // obj must be the CoroutineScope and obj2 the Continuation, or the casts throw; each run
        // goes through a fresh instance from a.
        return ((StartupJobsCoroutine) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).f(Unit.INSTANCE);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        DevicesViewModel devicesViewModel = this.viewModel;
        // Each job is built with a null continuation, and U4.z_2.u gets the same null, 0 and 3
        // arguments that DevicesViewModel.refresh passes.
        U4.z_2.u(androidx.lifecycle.V_2.h(devicesViewModel), null, 0, new FetchAndStoreValue(devicesViewModel, null), 3);
        DevicesViewModel devicesViewModel2 = this.viewModel;
        U4.z_2.u(androidx.lifecycle.V_2.h(devicesViewModel2), null, 0, new RefreshSubscriptionState(devicesViewModel2, null), 3);
        DevicesViewModel devicesViewModel3 = this.viewModel;
        U4.z_2.u(androidx.lifecycle.V_2.h(devicesViewModel3), null, 0, new RefreshPaymentState(devicesViewModel3, null), 3);
        return Unit.INSTANCE;
    }
}
