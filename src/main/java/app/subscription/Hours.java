/*
 * Holds a count n of hours as one AgeUnit variant. Equality and hash depend on the class and n, so
 * Hours(2) never equals Minutes(2).
 */
package app.subscription;

public final class Hours implements AgeUnit {
    public final int n;

    public Hours(int n) {
        this.n = n;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Hours) && this.n == ((Hours) other).n;
    }

    public int hashCode() {
        return Integer.hashCode(this.n);
    }

    public String toString() {
        return "Hours(n=" + this.n + ")";
    }
}
