/*
 * Value object for an emergency connection profile: connection settings shared by a list of
 * EmergencyNode entries, with field-by-field equality, a hash code and a readable text form.
 */
package app.emergency;

import java.util.ArrayList;

import util.HashCodes;

public final class Emergency {
    public final String flow;
    public final String fingerprint;
    public final ArrayList nodes;
    public final String publicKey;
    public final String shortId;
    public final String sni;
    public final String uuid;

    public Emergency(String uuid, String flow, String sni, String publicKey, String shortId, String fingerprint, ArrayList nodes) {
        this.uuid = uuid;
        this.flow = flow;
        this.sni = sni;
        this.publicKey = publicKey;
        this.shortId = shortId;
        this.fingerprint = fingerprint;
        this.nodes = nodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Emergency)) {
            return false;
        }
        Emergency emergency = (Emergency) obj;
        // Calls equals on this object's own fields, so they must not be null. The nodes compare as
        // lists, element by element in order.
        return this.uuid.equals(emergency.uuid) && this.flow.equals(emergency.flow) && this.sni.equals(emergency.sni) && this.publicKey.equals(emergency.publicKey) && this.shortId.equals(emergency.shortId) && this.fingerprint.equals(emergency.fingerprint) && this.nodes.equals(emergency.nodes);
    }

    @Override
    public final int hashCode() {
        // Folds uuid, flow, sni, publicKey, shortId and fingerprint through HashCodes.combineHash
        // with a factor of 31 and adds the nodes' hash last. It must keep using the same seven
        // fields that equals compares, so that equal profiles hash alike.
        return this.nodes.hashCode() + HashCodes.combineHash(HashCodes.combineHash(HashCodes.combineHash(HashCodes.combineHash(HashCodes.combineHash(this.uuid.hashCode() * 31, this.flow, 31), this.sni, 31), this.publicKey, 31), this.shortId, 31), this.fingerprint, 31);
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order of the constructor's parameters.
        return "Emergency(uuid=" + this.uuid + ", flow=" + this.flow + ", sni=" + this.sni + ", publicKey=" + this.publicKey
                + ", shortId=" + this.shortId + ", fingerprint=" + this.fingerprint + ", nodes=" + this.nodes + ")";
    }
}
