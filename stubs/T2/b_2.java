// Shim: the decompiled code's name for com.android.billingclient.api.BillingClient.Builder; build hands on to it.
package T2;

import android.content.Context;

import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

public final class b_2 {
    private final Context context;
    /** setListener */
    public PurchasesUpdatedListener c;
    /** enablePendingPurchases: set when pending one-time purchases are to be supported. */
    public Object a;

    public b_2(Context context) {
        this.context = context;
    }

    /** build */
    public billingclient.BillingClient a() {
        com.android.billingclient.api.BillingClient.Builder builder = com.android.billingclient.api.BillingClient.newBuilder(context);
        if (c != null) {
            builder.setListener(c);
        }
        if (a != null) {
            builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        }
        return new billingclient.BillingClient(builder.build());
    }
}
