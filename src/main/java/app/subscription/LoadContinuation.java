/*
 * Holds the suspended state of SubscriptionViewModel.verifyGooglePurchase: a saved view model, the
 * last result and a label. On resume, invokeSuspend stores the result, sets the top bit of label
 * and calls verifyGooglePurchase again with this continuation and null arguments.
 */
package app.subscription;

import kotlin.coroutines.Continuation;

import C4.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public SubscriptionViewModel savedViewModel;
    public Object result;
    public int label;
    public final SubscriptionViewModel this$0;

    public LoadContinuation(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = subscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // untouched.
        this.label |= Integer.MIN_VALUE;
        return SubscriptionViewModel.verifyGooglePurchase(this.this$0, null, null, this);
    }
}
