/*
 * Immutable value holding the APK URL, the latest version name and the changelog that the
 * update-required screen reads, with equality, hashing and text built from those three strings.
 */
package app.ui.compose;

import common.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateRequiredInfo {
    public final String apkUrl;
    public final String latestVersionName;
    public final String changelog;
    /** The changelog under the name VpnUiUtils reads. */
    public final String c_3;

    /**
     * Any argument may be null; the screen treats a null or blank version name or changelog as
     * absent.
     */
    public UpdateRequiredInfo(String apkUrl, String latestVersionName, String changelog) {
        this.apkUrl = apkUrl;
        this.latestVersionName = latestVersionName;
        this.changelog = changelog;
        this.c_3 = changelog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateRequiredInfo)) {
            return false;
        }
        UpdateRequiredInfo updateRequiredInfo = (UpdateRequiredInfo) obj;
        if (!Intrinsics.areEqual(this.apkUrl, updateRequiredInfo.apkUrl)) {
            return false;
        }
        // Fields are compared null-safely, so two nulls count as equal. c_3 is left out, which
        // changes nothing because it always holds the changelog.
        return Intrinsics.areEqual(this.latestVersionName, updateRequiredInfo.latestVersionName) && Intrinsics.areEqual(this.changelog, updateRequiredInfo.changelog);
    }

    @Override
    public final int hashCode() {
        String str = this.apkUrl;
        // A null field hashes to 0 and each step multiplies by 31. For example, all three null
        // gives 0, and only apkUrl set gives its hash times 961.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.latestVersionName;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.changelog;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateRequiredInfo(apkUrl=");
        sb.append(this.apkUrl);
        sb.append(", latestVersionName=");
        sb.append(this.latestVersionName);
        sb.append(", changelog=");
        return AppLog.appendLast(sb, this.changelog, ")");
    }
}
