/*
 * Carries remote configuration: version gates, maintenance state, kill protocol and server
 * strings, update download details, fallback API domains, an emergency config, an address book,
 * prices, a recurring-billing switch and features. The no-argument and two-argument constructors
 * both end in the full one, which only checks prices for null. The two shorter ones fix every
 * field except fallbackApiDomains. equals, hashCode and toString walk the fields in constructor
 * order.
 */
package app.api;

import common.AppLog;
import kotlin.jvm.internal.Intrinsics;
import mathutil.HashMath;
import java.util.Map;

public final class RemoteConfigResponse {
    public final String addrbook;
    public final String apkUrl;
    public final boolean billingRecurring;
    public final String changelog;
    public final String emergencyConfig;
    /**
     * The only field the two-argument constructor lets a caller set.
     */
    public final String fallbackApiDomains;
    public final String features;
    public final String killProtocols;
    public final String killServers;
    public final String latestVersionName;
    public final boolean maintenance;
    public final String maintenanceMessage;
    public final int minVersionCode;
    /**
     * Raw Map, never null once constructed; hashCode calls prices.hashCode() directly and relies
     * on that.
     */
    public final Map prices;
    /**
     * Declared after prices, but it is the eighth constructor argument.
     */
    public final int latestVersionCode;

    /** Every field at its default, as the Kotlin no-argument constructor gives it. */
    public RemoteConfigResponse() {
        // The mask 32767 has bit 512 set (32767 & 512 = 512), so fallbackApiDomains ends up null
        // whatever is passed.
        this(null, 32767);
    }

    public RemoteConfigResponse(String fallbackApiDomains, int defaultsMask) {
        // Only bit 512 of defaultsMask is read. With mask 0 fallbackApiDomains keeps the passed
        // value, and with 512 it becomes null. All other fields are fixed here: minVersionCode 1,
        // maintenance false, latestVersionCode 0, billingRecurring false, the other strings null,
        // and prices taken from w4.u_2.e.
        this(1, false, null, null, null, null, null, 0, null, (defaultsMask & 512) != 0 ? null : fallbackApiDomains, null, null, w4.u_2.e, false, null);
    }

    public RemoteConfigResponse(int minVersionCode, boolean maintenance, String maintenanceMessage, String killProtocols, String killServers, String apkUrl, String latestVersionName, int latestVersionCode, String changelog, String fallbackApiDomains, String emergencyConfig, String addrbook, Map prices, boolean billingRecurring, String features) {
        // Checked because prices is the one reference field that hashCode uses without a null
        // guard.
        Intrinsics.checkNotNullParameter(prices, "prices");
        this.minVersionCode = minVersionCode;
        this.maintenance = maintenance;
        this.maintenanceMessage = maintenanceMessage;
        this.killProtocols = killProtocols;
        this.killServers = killServers;
        this.apkUrl = apkUrl;
        this.latestVersionName = latestVersionName;
        this.latestVersionCode = latestVersionCode;
        this.changelog = changelog;
        this.fallbackApiDomains = fallbackApiDomains;
        this.emergencyConfig = emergencyConfig;
        this.addrbook = addrbook;
        this.prices = prices;
        this.billingRecurring = billingRecurring;
        this.features = features;
    }

    /**
     * Primitive fields are compared directly and the rest through Intrinsics.areEqual, in constructor order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfigResponse)) {
            return false;
        }
        RemoteConfigResponse remoteConfigResponse = (RemoteConfigResponse) obj;
        if (this.minVersionCode != remoteConfigResponse.minVersionCode) {
            return false;
        }
        if (this.maintenance != remoteConfigResponse.maintenance) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maintenanceMessage, remoteConfigResponse.maintenanceMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.killProtocols, remoteConfigResponse.killProtocols)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.killServers, remoteConfigResponse.killServers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apkUrl, remoteConfigResponse.apkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestVersionName, remoteConfigResponse.latestVersionName)) {
            return false;
        }
        if (this.latestVersionCode != remoteConfigResponse.latestVersionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changelog, remoteConfigResponse.changelog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallbackApiDomains, remoteConfigResponse.fallbackApiDomains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emergencyConfig, remoteConfigResponse.emergencyConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addrbook, remoteConfigResponse.addrbook)) {
            return false;
        }
        // Map equality goes through the map's own equals, so two maps with the same entries match
        // whatever their implementation.
        if (!Intrinsics.areEqual(this.prices, remoteConfigResponse.prices)) {
            return false;
        }
        if (this.billingRecurring != remoteConfigResponse.billingRecurring) {
            return false;
        }
        return Intrinsics.areEqual(this.features, remoteConfigResponse.features);
    }

    public int hashCode() {
        // Booleans are folded through AppLog.hashWithFlag and latestVersionCode through
        // HashMath.combine. Null strings add 0, and each step multiplies by 31 before the next
        // field.
        int hash = AppLog.hashWithFlag(Integer.hashCode(this.minVersionCode) * 31, 31, this.maintenance);
        String maintenanceMessage = this.maintenanceMessage;
        int withMessage = (hash + (maintenanceMessage == null ? 0 : maintenanceMessage.hashCode())) * 31;
        String killProtocols = this.killProtocols;
        int withKillProtocols = (withMessage + (killProtocols == null ? 0 : killProtocols.hashCode())) * 31;
        String killServers = this.killServers;
        int withKillServers = (withKillProtocols + (killServers == null ? 0 : killServers.hashCode())) * 31;
        String apkUrl = this.apkUrl;
        int withApkUrl = (withKillServers + (apkUrl == null ? 0 : apkUrl.hashCode())) * 31;
        String latestVersionName = this.latestVersionName;
        int withLatestVersion = HashMath.combine(this.latestVersionCode, (withApkUrl + (latestVersionName == null ? 0 : latestVersionName.hashCode())) * 31, 31);
        String changelog = this.changelog;
        int withChangelog = (withLatestVersion + (changelog == null ? 0 : changelog.hashCode())) * 31;
        String fallbackApiDomains = this.fallbackApiDomains;
        int withFallbackDomains = (withChangelog + (fallbackApiDomains == null ? 0 : fallbackApiDomains.hashCode())) * 31;
        String emergencyConfig = this.emergencyConfig;
        int withEmergencyConfig = (withFallbackDomains + (emergencyConfig == null ? 0 : emergencyConfig.hashCode())) * 31;
        String addrbook = this.addrbook;
        // addrbook, prices and billingRecurring are folded in one expression; features is then
        // added last, with no trailing multiply.
        int withBilling = AppLog.hashWithFlag((this.prices.hashCode() + ((withEmergencyConfig + (addrbook == null ? 0 : addrbook.hashCode())) * 31)) * 31, 31, this.billingRecurring);
        String features = this.features;
        return withBilling + (features != null ? features.hashCode() : 0);
    }

    public String toString() {
        // Field order in the text follows the constructor, and prices prints through the map's own
        // toString.
        StringBuilder sb = new StringBuilder("RemoteConfigResponse(minVersionCode=");
        sb.append(this.minVersionCode);
        sb.append(", maintenance=");
        sb.append(this.maintenance);
        sb.append(", maintenanceMessage=");
        sb.append(this.maintenanceMessage);
        sb.append(", killProtocols=");
        sb.append(this.killProtocols);
        sb.append(", killServers=");
        sb.append(this.killServers);
        sb.append(", apkUrl=");
        sb.append(this.apkUrl);
        sb.append(", latestVersionName=");
        sb.append(this.latestVersionName);
        sb.append(", latestVersionCode=");
        sb.append(this.latestVersionCode);
        sb.append(", changelog=");
        sb.append(this.changelog);
        sb.append(", fallbackApiDomains=");
        sb.append(this.fallbackApiDomains);
        sb.append(", emergencyConfig=");
        sb.append(this.emergencyConfig);
        sb.append(", addrbook=");
        sb.append(this.addrbook);
        sb.append(", prices=");
        sb.append(this.prices);
        sb.append(", billingRecurring=");
        sb.append(this.billingRecurring);
        sb.append(", features=");
        return AppLog.finish(sb, this.features, ")");
    }
}
