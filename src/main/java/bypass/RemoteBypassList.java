/*
 * Value holding a package list read from stored remote data together with its version.
 * BypassLists.effectivePackages compares that version against the shipped configuration to choose
 * between the two lists. Equality covers both fields.
 */
package bypass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteBypassList {
    public final int version;
    public final List packages;

    public RemoteBypassList(int version, List packages) {
        this.version = version;
        this.packages = packages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteBypassList)) {
            return false;
        }
        RemoteBypassList remoteBypassList = (RemoteBypassList) obj;
        return this.version == remoteBypassList.version && Intrinsics.areEqual(this.packages, remoteBypassList.packages);
    }

    @Override
    public final int hashCode() {
        // The hash combines the version times 31 with the hash of the package list, consistent
        // with equals.
        return this.packages.hashCode() + (Integer.hashCode(this.version) * 31);
    }

    @Override
    public final String toString() {
        return "RemoteBypassList(version=" + this.version + ", packages=" + this.packages + ")";
    }
}
