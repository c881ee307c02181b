/*
 * Immutable value that pairs an enabled flag with package and domain lists. Equality, hashing and
 * text all cover these three fields, so two snapshots with equal contents compare equal.
 */
package bypass;

import java.util.List;

public final class BypassSnapshot {
    public final boolean enabled;
    public final List<String> packages;
    public final List domains;

    public BypassSnapshot(List packages, List domains, boolean enabled) {
        this.enabled = enabled;
        this.packages = packages;
        this.domains = domains;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BypassSnapshot)) {
            return false;
        }
        BypassSnapshot bypassSnapshot = (BypassSnapshot) obj;
        return this.enabled == bypassSnapshot.enabled && this.packages.equals(bypassSnapshot.packages) && this.domains.equals(bypassSnapshot.domains);
    }

    @Override
    public final int hashCode() {
        // The hash folds enabled, then packages, then domains with multiplier 31, matching the
        // fields compared in equals.
        return this.domains.hashCode() + ((this.packages.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BypassSnapshot(enabled=" + this.enabled + ", packages=" + this.packages + ", domains=" + this.domains + ")";
    }
}
