/*
 * Promo result holding an int day count. Instances compare and hash by that count alone, so
 * Claimed(7) equals any other Claimed(7).
 */
package app.inbox2;

public final class Claimed implements PromoResult {
    public final int days;

    public Claimed(int days) {
        this.days = days;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Claimed)) {
            return false;
        }
        return this.days == ((Claimed) obj).days;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.days);
    }

    @Override
    public final String toString() {
        return "Claimed(days=" + this.days + ")";
    }
}
