/*
 * A SealedState value pairing an int priceRub with an int days, equal field by field. toString
 * prints Button(...) rather than the class name.
 */
package app.subscription;

public final class PlanButton implements SealedState {
    public final int priceRub;
    public final int days;

    public PlanButton(int priceRub, int days) {
        this.priceRub = priceRub;
        this.days = days;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanButton)) {
            return false;
        }
        PlanButton planButton = (PlanButton) obj;
        return this.priceRub == planButton.priceRub && this.days == planButton.days;
    }

    @Override
    public final int hashCode() {
        // For example, priceRub 299 and days 30 hash to 299*31+30 = 9299.
        return Integer.hashCode(this.days) + (Integer.hashCode(this.priceRub) * 31);
    }

    @Override
    public final String toString() {
        return "Button(priceRub=" + this.priceRub + ", days=" + this.days + ")";
    }
}
