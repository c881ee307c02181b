/*
 * Suspended state of SubscriptionService.cancelSubscription. It keeps one state object across
 * suspension, and each resumption records the result, flags label and calls cancelSubscription
 * again.
 */
package app.billing;

import coroutines.ContinuationImpl;

public final class SubscriptionFetchContinuation extends ContinuationImpl {

    public final SubscriptionService handler;
    public Object state;
    public int label;
    public Object result;

    public SubscriptionFetchContinuation(SubscriptionService handler,
                                  ContinuationImpl completion) { super(completion); this.handler = handler; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return handler.cancelSubscription(this);
    }
}
