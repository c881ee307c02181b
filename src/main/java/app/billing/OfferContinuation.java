/*
 * Suspended state of PlayCountryFetcher.resolveBillingCountry: the billing client and other state
 * stay in fields, and each resumption stores the result, flags label and re-enters that method.
 */
package app.billing;

import coroutines.ContinuationImpl;

import billingclient.BillingClient;

public final class OfferContinuation extends ContinuationImpl {

    public final PlayCountryFetcher handler;
    public int label;
    public Object state;
    public BillingClient client;
    public Object result;

    public OfferContinuation(PlayCountryFetcher handler,
                      ContinuationImpl completion) { super(completion); this.handler = handler; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return handler.resolveBillingCountry(this);
    }
}
