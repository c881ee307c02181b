/*
 * Immutable record of two counters and three flags. equals compares all five with primitive
 * comparisons, and hashCode and toString cover the same fields, so two records are equal only when
 * every value matches.
 */
package app.belledor;

public final class VkDiag {
    public final int tryIndex;
    public final int tierSize;
    public final boolean fromCache;
    public final boolean whiteListPath;
    public final boolean captchaSeen;

    /**
     * No range checks: negative counts are stored as given.
     */
    public VkDiag(final int tryIndex, final int tierSize, final boolean fromCache, final boolean whiteListPath, final boolean captchaSeen) {
        this.tryIndex = tryIndex;
        this.tierSize = tierSize;
        this.fromCache = fromCache;
        this.whiteListPath = whiteListPath;
        this.captchaSeen = captchaSeen;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VkDiag)) {
            return false;
        }

        VkDiag that = (VkDiag) other;

        if (this.tryIndex != that.tryIndex) {
            return false;
        }
        
        if (this.tierSize != that.tierSize) {
            return false;
        }
            
        if (this.fromCache != that.fromCache) {
            return false;
        }
            
        if (this.whiteListPath != that.whiteListPath) {
            return false;
        }
            
        if (this.captchaSeen != that.captchaSeen) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from tryIndex times 31, folds in tierSize, fromCache and whiteListPath through
        // the m.j_2 and c.b_2 helpers with 31, and adds captchaSeen's Boolean.hashCode last.
        return Boolean.hashCode(this.captchaSeen) + c.b_2.g(c.b_2.g(m.j_2.b(this.tierSize, Integer.hashCode(this.tryIndex) * 31, 31), 31, this.fromCache), 31, this.whiteListPath);
    }

    @Override
    public final String toString() {
        // Example: VkDiag(1, 3, false, true, false) prints VkDiag(tryIndex=1, tierSize=3,
        // fromCache=false, whiteListPath=true, captchaSeen=false).
        return "VkDiag(tryIndex="
                + this.tryIndex
                + ", tierSize="
                + this.tierSize
                + ", fromCache="
                + this.fromCache
                + ", whiteListPath="
                + this.whiteListPath
                + ", captchaSeen="
                + this.captchaSeen
                + ")";
    }
}
