/*
 * Value object grouping peer, the VK link list, password, device id and local SOCKS port for one
 * engine launch. Only password is null-checked, yet equals and hashCode call methods on peer,
 * vkLinks and deviceId directly, so those must be non-null as well. Equality covers all five
 * fields.
 */
package app.belledor;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launch settings for one belledor process. BelleDorEngine.start uses them for the command line and
 * serializes them as the first stdin line.
 */
public final class BelleDorConfig {
    public final String peer;
    /**
     * Raw ArrayList stored as passed; equality is element by element in order, so [a, b] and [b,
     * a] make two different configs.
     */
    public final ArrayList vkLinks;
    public final String password;
    public final String deviceId;

    /**
     * Integer.hashCode returns the value itself, so port 1080 adds exactly 1080 in hashCode.
     */
    public final int localSocksPort;

    public BelleDorConfig(final String peer, final ArrayList links, final String password, final String deviceId, final int portInt) {
        Intrinsics.checkNotNullParameter(password, "password");

        this.peer = peer;
        this.vkLinks = links;
        this.password = password;
        this.deviceId = deviceId;
        this.localSocksPort = portInt;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BelleDorConfig)) {
            return false;
        }

        BelleDorConfig that = (BelleDorConfig) other;

        if (!this.peer.equals(that.peer)) {
            return false;
        }

        if (!this.vkLinks.equals(that.vkLinks)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.password, that.password)) {
            return false;
        }

        if (!this.deviceId.equals(that.deviceId)) {
            return false;
        }

        if (this.localSocksPort != that.localSocksPort) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from peer's hash times 31 plus vkLinks' hash, multiplies by 31, threads password
        // and then deviceId through A.k_2.d with 31, and adds the port last.
        return Integer.hashCode(this.localSocksPort) + A.k_2.d(A.k_2.d((this.vkLinks.hashCode() + this.peer.hashCode() * 31) * 31, this.password, 31), this.deviceId, 31);
    }

    @Override
    public final String toString() {
        // Example: peer p, links [x], password s, device d, port 1080 give BelleDorConfig(peer=p,
        // vkLinks=[x], password=s, deviceId=d, localSocksPort=1080).
        return "BelleDorConfig(peer="
                + this.peer
                + ", vkLinks="
                + this.vkLinks
                + ", password="
                + this.password
                + ", deviceId="
                + this.deviceId
                + ", localSocksPort="
                + this.localSocksPort
                + ")";
    }
}
