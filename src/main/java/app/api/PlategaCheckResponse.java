/*
 * Value pair of two flags, activated and pending, with equality, hashing and printing over both.
 */
package app.api;

public final class PlategaCheckResponse {
    public final boolean activated;
    public final boolean pending;

    public PlategaCheckResponse(boolean z2, boolean z3) {
        this.activated = z2;
        this.pending = z3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlategaCheckResponse)) {
            return false;
        }
        PlategaCheckResponse plategaCheckResponse = (PlategaCheckResponse) other;
        // Both flags must match; neither field can be null, so no null handling is needed.
        return this.activated == plategaCheckResponse.activated && this.pending == plategaCheckResponse.pending;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as the other value types: activated true and pending false
        // give 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.pending) + (Boolean.hashCode(this.activated) * 31);
    }

    @Override
    public final String toString() {
        return "PlategaCheckResponse(activated=" + this.activated + ", pending=" + this.pending + ")";
    }
}
