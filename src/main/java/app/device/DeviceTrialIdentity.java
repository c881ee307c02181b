/*
 * Value object holding two hash strings and a package name. Equality and hashing use exactly these
 * three fields. The text form adds a fixed platform and app version that are not fields.
 */
package app.device;

import util.AppLog;

public final class DeviceTrialIdentity {
    public final String androidIdHash;
    public final String installIdHash;
    public final String packageName;

    public DeviceTrialIdentity(String androidIdHash, String installIdHash, String packageName) {
        this.androidIdHash = androidIdHash;
        this.installIdHash = installIdHash;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceTrialIdentity)) {
            return false;
        }
        DeviceTrialIdentity deviceTrialIdentity = (DeviceTrialIdentity) other;
        // All three fields are compared; any difference makes the identities unequal.
        if (!this.androidIdHash.equals(deviceTrialIdentity.androidIdHash) || !this.installIdHash.equals(deviceTrialIdentity.installIdHash)) {
            return false;
        }
        return this.packageName.equals(deviceTrialIdentity.packageName);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain with two constant terms added, so the result varies
        // only with the three fields, matching equals.
        return this.packageName.hashCode() + (((((((this.androidIdHash.hashCode() * 31) + this.installIdHash.hashCode()) * 31) - 861391249) * 31) + 1446786146) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceTrialIdentity(androidIdHash=");
        sb.append(this.androidIdHash);
        sb.append(", installIdHash=");
        sb.append(this.installIdHash);
        // The platform and app version here are fixed text, so they never affect equals or
        // hashCode.
        sb.append(", platform=android, appVersion=1.0.29, packageName=");
        return AppLog.build(sb, this.packageName, ")");
    }
}
