/*
 * Holds one server's REALITY connection settings: port, uuid, public key, short id, sni, flow and
 * fingerprint. It provides field-by-field equality, a hash over all seven fields, and a toString
 * that prints every field.
 */
package app.embedded;

import common.PrefsUtil;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

public final class EmbeddedReality {
    public final int port;
    public final String uuid;
    public final String publicKey;
    public final String shortId;
    public final String sni;
    public final String flow;
    public final String fingerprint;

    public EmbeddedReality(int port, String uuid, String publicKey, String shortId, String sni, String flow, String fingerprint) {
        this.port = port;
        this.uuid = uuid;
        this.publicKey = publicKey;
        this.shortId = shortId;
        this.sni = sni;
        this.flow = flow;
        this.fingerprint = fingerprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddedReality)) {
            return false;
        }
        EmbeddedReality embeddedReality = (EmbeddedReality) obj;
        // Port is compared as an int, and the six string fields through Intrinsics.areEqual.
        return this.port == embeddedReality.port && Intrinsics.areEqual(this.uuid, embeddedReality.uuid) && Intrinsics.areEqual(this.publicKey, embeddedReality.publicKey) && Intrinsics.areEqual(this.shortId, embeddedReality.shortId) && Intrinsics.areEqual(this.sni, embeddedReality.sni) && Intrinsics.areEqual(this.flow, embeddedReality.flow) && Intrinsics.areEqual(this.fingerprint, embeddedReality.fingerprint);
    }

    @Override
    public final int hashCode() {
        // Starts from 31 * port, then PrefsUtil.hashCombine folds in uuid, publicKey, shortId, sni
        // and flow with 31 each time. Fingerprint's hash is added to the result of the last
        // combine.
        return this.fingerprint.hashCode() + PrefsUtil.hashCombine(PrefsUtil.hashCombine(PrefsUtil.hashCombine(PrefsUtil.hashCombine(PrefsUtil.hashCombine(Integer.hashCode(this.port) * 31, this.uuid, 31), this.publicKey, 31), this.shortId, 31), this.sni, 31), this.flow, 31);
    }

    @Override
    public final String toString() {
        // Built piece by piece, with the fingerprint and the closing parenthesis handed to
        // AppLog.finish. Printing or logging this object writes the uuid and public key out in
        // full.
        StringBuilder sb = new StringBuilder("EmbeddedReality(port=");
        sb.append(this.port);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", publicKey=");
        sb.append(this.publicKey);
        sb.append(", shortId=");
        sb.append(this.shortId);
        sb.append(", sni=");
        sb.append(this.sni);
        sb.append(", flow=");
        sb.append(this.flow);
        sb.append(", fingerprint=");
        return AppLog.finish(sb, this.fingerprint, ")");
    }
}
