/*
 * A value pair of a credit's id and expiry text; DevicesCard turns each one into a DeviceSlot with
 * the same two fields.
 */
package app.subscription;

/** One credit line of the devices card: the credit's id and its expiry date (dd.MM). */
public final class CreditRow {
    public final long id;
    public final String expires;

    public CreditRow(long id, String expires) {
        this.id = id;
        this.expires = expires;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditRow)) {
            return false;
        }
        CreditRow row = (CreditRow) other;
        return this.id == row.id && this.expires.equals(row.expires);
    }

    public int hashCode() {
        // Combines the fields with a multiplier of 31. For id 5 and expires "01.02" the result is
        // 155 plus that string's hash.
        return Long.hashCode(this.id) * 31 + this.expires.hashCode();
    }

    public String toString() {
        return "CreditRow(id=" + this.id + ", expires=" + this.expires + ")";
    }
}
