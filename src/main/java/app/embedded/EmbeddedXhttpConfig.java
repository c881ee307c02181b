/*
 * Immutable value holding the eight settings of one connection endpoint, with equals, hashCode and
 * toString built over all eight in constructor order.
 */
package app.embedded;

import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedXhttpConfig {
    public final String alpn;
    public final String fingerprint;
    public final String host;
    public final String mode;
    public final String path;
    public final int port;
    public final String sni;
    public final String uuid;

    /**
     * No field is null-checked here, yet hashCode calls hashCode on all seven strings, so each of
     * them must be non-null before the object goes into a hash-based collection.
     */
    public EmbeddedXhttpConfig(int port, String uuid, String host, String path, String sni, String fingerprint, String alpn, String mode) {
        this.port = port;
        this.uuid = uuid;
        this.host = host;
        this.path = path;
        this.sni = sni;
        this.fingerprint = fingerprint;
        this.alpn = alpn;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbeddedXhttpConfig)) {
            return false;
        }
        EmbeddedXhttpConfig that = (EmbeddedXhttpConfig) other;
        // The port is compared as a primitive first; the strings go through areEqual, which also
        // treats two nulls as equal.
        return this.port == that.port && Intrinsics.areEqual(this.uuid, that.uuid) && Intrinsics.areEqual(this.host, that.host) && Intrinsics.areEqual(this.path, that.path) && Intrinsics.areEqual(this.sni, that.sni) && Intrinsics.areEqual(this.fingerprint, that.fingerprint) && Intrinsics.areEqual(this.alpn, that.alpn) && Intrinsics.areEqual(this.mode, that.mode);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, in the same field order that
        // equals compares, so equal objects hash alike; mode is added last with no further
        // multiply.
        int hashCode = Integer.hashCode(this.port) * 31;
        String uuid = this.uuid;
        int withUuid = (hashCode + uuid.hashCode()) * 31;
        String host = this.host;
        int withHost = (withUuid + host.hashCode()) * 31;
        String path = this.path;
        int withPath = (withHost + path.hashCode()) * 31;
        String sni = this.sni;
        int withSni = (withPath + sni.hashCode()) * 31;
        String fingerprint = this.fingerprint;
        int withFingerprint = (withSni + fingerprint.hashCode()) * 31;
        String alpn = this.alpn;
        int withAlpn = (withFingerprint + alpn.hashCode()) * 31;
        return this.mode.hashCode() + withAlpn;
    }

    @Override
    public final String toString() {
        // Output starts with "EmbeddedXhttp(" rather than the class name and prints every field,
        // uuid included.
        StringBuilder sb = new StringBuilder("EmbeddedXhttp(port=");
        sb.append(this.port);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", sni=");
        sb.append(this.sni);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", alpn=");
        sb.append(this.alpn);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(")");
        return sb.toString();
    }
}
