// Shim: the decompiled code's name for com.android.billingclient.api.BillingResult (final), read through its getters.
package billingclient;

public final class BillingResult {
    public final com.android.billingclient.api.BillingResult result;
    public final int responseCode;

    public BillingResult(com.android.billingclient.api.BillingResult result) {
        this.result = result;
        this.responseCode = result.getResponseCode();
    }

    @Override
    public String toString() {
        return result.toString();
    }
}
