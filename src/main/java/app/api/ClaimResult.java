/*
 * Immutable value pairing a day count with an optional error text, with value-based equality,
 * hashing and a readable string form.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimResult {
    public final int days;
    public final String error;

    public ClaimResult(int days, String error) {
        this.days = days;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClaimResult)) {
            return false;
        }
        ClaimResult claimResult = (ClaimResult) other;
        // Intrinsics.areEqual compares error null-safely, so two results with the same days and
        // both errors null are equal.
        return this.days == claimResult.days && Intrinsics.areEqual(this.error, claimResult.error);
    }

    @Override
    public final int hashCode() {
        // Example: days 3 and a null error give 3 * 31 + 0 = 93.
        int hash = Integer.hashCode(this.days) * 31;
        String str = this.error;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ClaimResult(days=" + this.days + ", error=" + this.error + ")";
    }
}
