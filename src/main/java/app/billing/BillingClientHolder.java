package app.billing;

public final class BillingClientHolder {
    public final BillingCountryResolver client;

    /**
     * Wraps one BillingCountryResolver in a final field fixed at construction.
     */
    public BillingClientHolder(BillingCountryResolver client) { this.client = client; }
}
