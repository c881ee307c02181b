/*
 * Holds the suspended state of SubscriptionViewModel.refreshSuspending. On resume it saves the
 * result, sets the top bit of label and calls refreshSuspending again with this continuation.
 */
package app.subscription;

import C4.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionViewModel this$0;

    public RefreshContinuation(SubscriptionViewModel subscriptionViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = subscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SubscriptionViewModel.refreshSuspending(this.this$0, this);
    }
}
