/*
 * Holds the suspended state of ConfigProvider.launchPurchase: it keeps the activity, product id
 * and provider across suspension, and invokeSuspend records the resumed result and re-enters
 * launchPurchase with this object.
 */
package app.billing;

import android.app.Activity;

import coroutines.ContinuationImpl;

public final class ActivityPurchaseContinuation extends ContinuationImpl {

    public final ConfigProvider handler;
    public ConfigProvider next;
    public Activity activity;
    public String productId;
    public int label;
    public Object result;

    public ActivityPurchaseContinuation(ConfigProvider handler,
                                 ContinuationImpl completion) { super(completion); this.handler = handler; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells launchPurchase that it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return handler.launchPurchase(null, null, this);
    }
}
