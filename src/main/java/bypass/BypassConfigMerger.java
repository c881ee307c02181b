/*
 * Builds the effective bypass configuration by keeping the shipped version, domains and IP sets
 * and replacing the package list with one derived from the remote presets and the user's own
 * packages. Both stores are read when build is called, so each result reflects their values at
 * that moment.
 */
package bypass;

import X4.X_2;
import w4.l_2;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BypassConfigMerger {
    public final RemoteBypassStore presets;
    public final UserBypassStore own;

    public BypassConfigMerger(RemoteBypassStore presets, UserBypassStore own) {
        Intrinsics.checkNotNullParameter(presets, "presets");
        Intrinsics.checkNotNullParameter(own, "own");
        this.presets = presets;
        this.own = own;
    }

    public final RussiaBypassConfig build() {
        RussiaBypassConfig shipped = DefaultBypassConfig.shipped;
        List list = (List) ((X_2) this.presets.presetsFlow.e).getValue();
        Collection collection = (Collection) ((X_2) this.own.packagesFlow.e).getValue();
        Intrinsics.checkNotNullParameter(shipped, "shipped");
        Intrinsics.checkNotNullParameter(list, "presets");
        Intrinsics.checkNotNullParameter(collection, "own");
        // distinct keeps the first occurrence of each package name, so a name that appears twice
        // in the combined list ends up only once in the result.
        return new RussiaBypassConfig(shipped.version, CollectionsKt.distinct(l_2.N(list, (Iterable) collection)), shipped.domains, shipped.ipSets);
    }
}
