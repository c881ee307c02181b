/*
 * Suspended state of SubscriptionRepository.refreshEntitlement. invokeSuspend stores the resumed
 * result, marks label as a resumption and calls refreshEntitlement again with this object.
 */
package app.billing;

import coroutines.ContinuationImpl;

public final class PaymentContinuation extends ContinuationImpl {

    public final SubscriptionRepository handler;
    public SubscriptionRepository next;
    public int label;
    public Object result;

    public PaymentContinuation(SubscriptionRepository handler,
                        ContinuationImpl completion) { super(completion); this.handler = handler; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return handler.refreshEntitlement(this);
    }
}
