// Shim: the Play Billing client's internal getBillingConfig call; it hands on to BillingClient.getBillingConfigAsync.
package a2;

import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.GetBillingConfigParams;

import java.util.concurrent.Callable;

import billingclient.BillingClient;

public final class p_2 implements Callable<Object> {
    private final BillingClient client;
    private final BillingConfigResponseListener listener;

    public p_2(BillingClient client, BillingConfigResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        client.client.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(), listener);
        return null;
    }
}
