package app.inbox2;

/** A promo action that failed with a reason the server gave; the inbox item screen shows the reason. */
public final class PromoError implements PromoResult {
    public final String reason;

    public PromoError(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PromoError && java.util.Objects.equals(this.reason, ((PromoError) other).reason));
    }

    @Override
    public final int hashCode() {
        return this.reason == null ? 0 : this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "PromoError(reason=" + this.reason + ")";
    }
}
