/*
 * Holds a count n of minutes as one AgeUnit variant. Equality and hash depend on the class and n,
 * so Minutes(5) equals only another Minutes(5).
 */
package app.subscription;

public final class Minutes implements AgeUnit {
    public final int n;

    public Minutes(int n) {
        this.n = n;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Minutes) && this.n == ((Minutes) other).n;
    }

    public int hashCode() {
        return Integer.hashCode(this.n);
    }

    public String toString() {
        return "Minutes(n=" + this.n + ")";
    }
}
