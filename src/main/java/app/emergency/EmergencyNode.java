/*
 * Value object for one emergency node: id, display name, country, host, port and an sni that may
 * be null, with equality, a hash code and a text form covering all six fields.
 */
package app.emergency;

import numbers.IntHashes;

import strings.StringBuilders;

import util.HashCodes;

public final class EmergencyNode {
    public final String country;
    public final String host;
    public final String id;
    public final String name;
    public final int port;
    public final String sni;

    public EmergencyNode(String id, String name, String country, String host, int port, String sni) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.host = host;
        this.port = port;
        this.sni = sni;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmergencyNode)) {
            return false;
        }
        EmergencyNode emergencyNode = (EmergencyNode) obj;
        // Intrinsics.areEqual accepts nulls, so equals works with null string fields, and two
        // nulls count as equal. The port is compared by value.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, emergencyNode.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, emergencyNode.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.country, emergencyNode.country) && kotlin.jvm.internal.Intrinsics.areEqual(this.host, emergencyNode.host) && this.port == emergencyNode.port && kotlin.jvm.internal.Intrinsics.areEqual(this.sni, emergencyNode.sni);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on id directly, so id must not be null here. The other strings are passed
        // to HashCodes.combineHash with a factor of 31.
        int hash = HashCodes.combineHash(HashCodes.combineHash(HashCodes.combineHash(this.id.hashCode() * 31, this.name, 31), this.country, 31), this.host, 31);
        int withPort = IntHashes.combineHash(this.port, hash, 31);
        String str = this.sni;
        // A null sni contributes 0, which agrees with equals treating two null sni values as
        // equal.
        return withPort + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("EmergencyNode(id=").append(this.id).append(", name=").append(this.name)
                .append(", country=").append(this.country).append(", host=").append(this.host).append(", port=")
                .append(this.port).append(", sni="), this.sni, ")");
    }
}
