/*
 * Suspended state of ConfigProvider.syncPurchases; each resumption stores the result, sets the
 * sign bit of label and re-enters syncPurchases with this object.
 */
package app.billing;

import coroutines.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {

    public final ConfigProvider handler;
    public ConfigProvider next;
    public int label;
    public Object result;

    public PurchaseContinuation(ConfigProvider handler,
                         ContinuationImpl completion) { super(completion); this.handler = handler; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return handler.syncPurchases(this);
    }
}
