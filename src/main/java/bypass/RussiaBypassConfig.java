/*
 * Immutable bundle of a version number with package, domain and IP set lists. It serves both as
 * the shipped defaults and as the merged result. Only ipSets is null-checked at construction.
 * Equality and hashing cover all four fields, so two configs with the same version and equal lists
 * are equal.
 */
package bypass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RussiaBypassConfig {
    public final int version;
    public final List packages;
    public final List domains;
    public final List ipSets;

    public RussiaBypassConfig(int version, List packages, List domains, List ipSets) {
        Intrinsics.checkNotNullParameter(ipSets, "ipSets");
        this.version = version;
        this.packages = packages;
        this.domains = domains;
        this.ipSets = ipSets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RussiaBypassConfig)) {
            return false;
        }
        RussiaBypassConfig russiaBypassConfig = (RussiaBypassConfig) obj;
        return this.version == russiaBypassConfig.version && Intrinsics.areEqual(this.packages, russiaBypassConfig.packages) && Intrinsics.areEqual(this.domains, russiaBypassConfig.domains) && Intrinsics.areEqual(this.ipSets, russiaBypassConfig.ipSets);
    }

    @Override
    public final int hashCode() {
        // The hash folds version, packages, domains and ipSets in that order, with multiplier 31.
        return this.ipSets.hashCode() + ((this.domains.hashCode() + ((this.packages.hashCode() + (Integer.hashCode(this.version) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RussiaBypassConfig(version=" + this.version + ", packages=" + this.packages + ", domains=" + this.domains + ", ipSets=" + this.ipSets + ")";
    }
}
