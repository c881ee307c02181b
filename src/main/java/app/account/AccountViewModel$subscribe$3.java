/*
 * Coroutine body that clears the pending status and then fires a success callback. a clones it
 * with the same view model, callback and holder. j clones it and runs f at once, and f does the
 * check and the update.
 */
package app.account;

import J.a0_2;

import X4.X_2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class AccountViewModel$subscribe$3 extends C4.j_2 implements J4.e_2 {
    public final J4.a_2 $onSuccess;
    public final a0_2 $stateFlow;
    public final AccountViewModel this$0;

    public AccountViewModel$subscribe$3(AccountViewModel accountViewModel, J4.a_2 function0, a0_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = accountViewModel;
        this.$onSuccess = function0;
        this.$stateFlow = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new AccountViewModel$subscribe$3(this.this$0, this.$onSuccess, this.$stateFlow, continuation);
    }

    @Override
    public final Object f(Object result) {
        ResultKt.throwOnFailure(result);
        // The check reads the captured holder, while the copy below starts from the view model's
        // own state, which may be a different object.
        if (((ActivationStatus) this.$stateFlow.getValue()).pending) {
            X_2 mutableStateFlow = this.this$0.state;
            ActivationStatus activationStatusCopy = ActivationStatus.copy((ActivationStatus) mutableStateFlow.getValue(), false, null, false, 1983);
            mutableStateFlow.j(null, activationStatusCopy);
            // The callback runs only after the new status is handed to state, and never when
            // nothing was pending.
            this.$onSuccess.c();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        ((AccountViewModel$subscribe$3) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).f(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
