/*
 * Immutable UpdateState holding an APK URL, the latest version name and a changelog. It has value
 * equality and a null-safe hash across all three fields.
 */
package app.embedded;

import app.update.UpdateState;
import format.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateRequired implements UpdateState
{
    public final String apkUrl;
    public final String latestVersionName;
    public final String changelog;

    /**
     * The arguments arrive as apkUrl, latestVersionName, changelog. Assignment is by field name,
     * so the reordered assignments below change nothing.
     */
    public UpdateRequired(String apkUrl0, String latestVersionName0, String changelog0) {
        latestVersionName = latestVersionName0;
        changelog = changelog0;
        apkUrl = apkUrl0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // The check is against this exact class, so an UpdateAvailable with the same three values
        // is still unequal.
        if (!(other instanceof UpdateRequired))
        {
            return false;
        }
        else
        {
            UpdateRequired upReq = (UpdateRequired) other;
            if (!Intrinsics.areEqual(apkUrl, upReq.apkUrl))
                return false;
            if (!Intrinsics.areEqual(latestVersionName, upReq.latestVersionName))
                return false;
            return Intrinsics.areEqual(changelog, upReq.changelog);
        }
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, giving (a*31+v)*31+c. For example, apkUrl null with the other
        // two set yields v*31+c.
        int apkUrl0;
        if (apkUrl == null)
            apkUrl0 = 0;
        else
        {
            apkUrl0 = apkUrl.hashCode();
        }

        int latestVersionName0;
        if (latestVersionName == null)
            latestVersionName0 = 0;
        else
        {
            latestVersionName0 = latestVersionName.hashCode();
        }

        int changelog0;
        if (changelog == null)
            changelog0 = 0;
        else
        {
            changelog0 = changelog.hashCode();
        }

        return (apkUrl0 * 31 + latestVersionName0) * 31 + changelog0;
    }

    @Override
    public final String toString() {
        // Text takes the form UpdateRequired(apkUrl=..., latestVersionName=..., changelog=...),
        // finished by AppLog.appendField.
        return AppLog.appendField(new StringBuilder("UpdateRequired(apkUrl=").append(apkUrl).append(", latestVersionName=").append(latestVersionName).append(", changelog="), changelog, ")");
    }
}
