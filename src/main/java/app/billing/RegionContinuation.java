/*
 * Suspended state of SubscriptionService.getRecurringStatus. It keeps a state flow and the service
 * across suspension, and each resumption re-enters that method with this object.
 */
package app.billing;

import flow.MutableStateFlow;

import coroutines.ContinuationImpl;

public final class RegionContinuation extends ContinuationImpl {

    public final SubscriptionService handler;
    public SubscriptionService next;
    public MutableStateFlow flow;
    public int label;
    public Object result;

    public RegionContinuation(SubscriptionService handler,
                       ContinuationImpl completion) { super(completion); this.handler = handler; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return handler.getRecurringStatus(this);
    }
}
