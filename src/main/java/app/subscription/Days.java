/*
 * Holds a count n of days as one AgeUnit variant. Equality and hash depend on the class and n, so
 * Days(3) equals another Days(3) but not Hours(3).
 */
package app.subscription;

public final class Days implements AgeUnit {
    public final int n;

    public Days(int n) {
        this.n = n;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Days) && this.n == ((Days) other).n;
    }

    public int hashCode() {
        return Integer.hashCode(this.n);
    }

    public String toString() {
        return "Days(n=" + this.n + ")";
    }
}
