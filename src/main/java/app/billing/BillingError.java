/*
 * A launch result that carries a failed Play Billing response code. Two errors are equal exactly
 * when their codes match, and toString prints Error(responseCode=N).
 */
package app.billing;

public final class BillingError implements LaunchResult {
    public final int responseCode;
    public BillingError(int responseCode) { this.responseCode = responseCode; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillingError)) {
            return false;
        }
        BillingError other = (BillingError) o;
        return responseCode == other.responseCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(responseCode);
    }

    @Override
    public final String toString() {
        return "Error(responseCode=" + responseCode + ")";
    }
}
