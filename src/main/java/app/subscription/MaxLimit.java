/*
 * A SealedState value carrying one int max, equal to another MaxLimit only when max matches. Its
 * hash is max itself, and toString prints Max(max=…) rather than the class name.
 */
package app.subscription;

public final class MaxLimit implements SealedState {
    public final int max;

    public MaxLimit(int max) {
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxLimit)) {
            return false;
        }
        return this.max == ((MaxLimit) obj).max;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.max);
    }

    @Override
    public final String toString() {
        return "Max(max=" + this.max + ")";
    }
}
