// Shim: the decompiled code's name for com.android.billingclient.api.BillingClientStateListener; the real callbacks hand on to the code's names.
package billingclient;

import com.android.billingclient.api.BillingClientStateListener;

public interface PurchaseHandler extends BillingClientStateListener {
    void setupFinished(BillingResult result);

    void disconnected();

    @Override
    default void onBillingSetupFinished(com.android.billingclient.api.BillingResult result) {
        setupFinished(new BillingResult(result));
    }

    @Override
    default void onBillingServiceDisconnected() {
        disconnected();
    }
}
