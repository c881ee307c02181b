/*
 * Builds one SubscriptionUiState each time it is invoked with six values. invoke unpacks four of
 * them into a fresh instance bound to the same view model and runs that instance's invokeSuspend.
 * invokeSuspend adds entitlement fields from the view model's entitlementCache and prices from the
 * remote config state flow. Because each call gets its own instance, invoke never writes the four
 * fields of the object it is called on.
 */
package app.subscription;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import C4.SuspendLambda;

import X4.MutableStateFlow;

import app.api.RemoteConfigResponse;

import app.billing.EntitlementStore;

import app.functions.Function6;

public final class CombinedStateCollector extends SuspendLambda implements Function6 {
    public boolean loading;
    public String message;
    public boolean promoApplied;
    public boolean awaitingPayment;
    public final SubscriptionViewModel this$0;

    public CombinedStateCollector(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(6, continuation);
        this.this$0 = subscriptionViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // The casts fix the meaning of each input: p1 is loading, p2 the message, p3 promo
        // applied, p4 awaiting payment and p6 the continuation. A value of another type throws
        // ClassCastException.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        String paymentNoteValue = (String) p2;
        boolean booleanValue2 = ((Boolean) p3).booleanValue();
        boolean booleanValue3 = ((Boolean) p4).booleanValue();
        Continuation completion = (Continuation) p6;
        CombinedStateCollector combinedStateCollector = new CombinedStateCollector(this.this$0, completion);
        combinedStateCollector.loading = booleanValue;
        combinedStateCollector.message = paymentNoteValue;
        combinedStateCollector.promoApplied = booleanValue2;
        combinedStateCollector.awaitingPayment = booleanValue3;
        return combinedStateCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any state is built.
        ResultKt.throwOnFailure(result);
        boolean loading = this.loading;
        String message = this.message;
        boolean promoApplied = this.promoApplied;
        boolean awaitingPayment = this.awaitingPayment;
        SubscriptionViewModel subscriptionViewModel = this.this$0;
        // Entitlement values and prices are read when this call runs, not passed in as inputs. The
        // state is built without suspending and returned directly.
        boolean isPremium = subscriptionViewModel.entitlementCache.isPremium();
        EntitlementStore entitlementStore = subscriptionViewModel.entitlementCache;
        return new SubscriptionUiState(isPremium, entitlementStore.getState(), entitlementStore.isSynced(), entitlementStore.getPlan(), entitlementStore.getExpiresAtMs(), loading, message, promoApplied, awaitingPayment, ((RemoteConfigResponse) ((MutableStateFlow) subscriptionViewModel.remoteConfigStore.flow.stateFlow).getValue()).prices);
    }
}
