/*
 * Describes one candidate server by four required strings (id, display name, country and
 * protocol), with value equality over all four.
 */
package app.embedded;

import kotlin.jvm.internal.Intrinsics;
import outline.Outlines;
import prefs.PrefsUtil;

public final class CandidateConfig {
    public final String country;
    public final String protocol;
    public final String serverId;
    public final String serverName;

    public CandidateConfig(String serverId, String serverName, String country, String protocol) {
        // Each checkNotNullParameter throws as soon as an argument is null, which lets equals and
        // hashCode use the fields without null checks.
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        Intrinsics.checkNotNullParameter(serverName, "serverName");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.serverId = serverId;
        this.serverName = serverName;
        this.country = country;
        this.protocol = protocol;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandidateConfig)) {
            return false;
        }
        CandidateConfig candidateConfig = (CandidateConfig) obj;
        return Intrinsics.areEqual(this.serverId, candidateConfig.serverId) && Intrinsics.areEqual(this.serverName, candidateConfig.serverName) && Intrinsics.areEqual(this.country, candidateConfig.country) && Intrinsics.areEqual(this.protocol, candidateConfig.protocol);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the result is just serverId's hash times 31, folded with
        // serverName, country and protocol through PrefsUtil.hashWithString.
        return Integer.hashCode(0) + PrefsUtil.hashWithString(PrefsUtil.hashWithString(PrefsUtil.hashWithString(this.serverId.hashCode() * 31, this.serverName, 31), this.country, 31), this.protocol, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CandidateConfig(serverId=");
        sb.append(this.serverId);
        sb.append(", serverName=");
        sb.append(this.serverName);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", protocol=");
        // The printed text always ends with priority=0, a constant not read from any field, so it
        // never tells two instances apart.
        return Outlines.appendAndClose(sb, this.protocol, ", priority=0)");
    }
}
