// Shim: R8-merged Play Billing client runnables; selector 21 is getBillingConfig's timeout, which answers the listener SERVICE_TIMEOUT.
package A1;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;

import billingclient.BillingClient;

public final class d_2 implements Runnable {
    private final int selector;
    private final BillingClient client;
    private final BillingConfigResponseListener listener;

    public d_2(int selector, BillingClient client, BillingConfigResponseListener listener, boolean unused) {
        this.selector = selector;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Any selector but 21 throws here, while the merged class it imitates runs a body for each
        // of its selectors.
        if (selector != 21) {
            throw new IllegalStateException("selector " + selector);
        }
        BillingResult timeout = BillingResult.newBuilder()
                .setResponseCode(BillingResponseCode.SERVICE_TIMEOUT)
                .setDebugMessage("Timeout while getting billing config.").build();
        client.y(24, 13, new billingclient.BillingResult(timeout));
        listener.onBillingConfigResponse(timeout, null);
    }
}
