package app.embedded;

import common.PrefsUtil;
import hashing.HashMath;

import java.util.ArrayList;
import java.util.List;

public final class EmbeddedAmneziaWg {
    public final int port;
    public final String serverPublicKey;
    public final ArrayList<String> dns;
    public final int mtu;
    public final List<Integer> mtuOptions;
    public final String allowedIps;
    public final int persistentKeepalive;
    public final AwgObfuscation obfuscation;
    public final ArrayList<BootstrapPeer> peerPool;

    /**
     * The three lists are stored by reference and not copied, so later changes to the caller's
     * lists show through this object and change its hash code.
     */
    public EmbeddedAmneziaWg(int port, String serverPublicKey, ArrayList dns, int mtu, List mtuOptions, String allowedIps, int persistentKeepalive, AwgObfuscation obfuscation, ArrayList peerPool) {
        this.port = port;
        this.serverPublicKey = serverPublicKey;
        this.dns = dns;
        this.mtu = mtu;
        this.mtuOptions = mtuOptions;
        this.allowedIps = allowedIps;
        this.persistentKeepalive = persistentKeepalive;
        this.obfuscation = obfuscation;
        this.peerPool = peerPool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddedAmneziaWg)) {
            return false;
        }
        EmbeddedAmneziaWg embeddedAmneziaWg = (EmbeddedAmneziaWg) obj;
        // Every field takes part and none is null-checked, so a null field in this object throws
        // NullPointerException instead of returning false.
        return this.port == embeddedAmneziaWg.port && this.serverPublicKey.equals(embeddedAmneziaWg.serverPublicKey) && this.dns.equals(embeddedAmneziaWg.dns) && this.mtu == embeddedAmneziaWg.mtu && this.mtuOptions.equals(embeddedAmneziaWg.mtuOptions) && this.allowedIps.equals(embeddedAmneziaWg.allowedIps) && this.persistentKeepalive == embeddedAmneziaWg.persistentKeepalive && this.obfuscation.equals(embeddedAmneziaWg.obfuscation) && this.peerPool.equals(embeddedAmneziaWg.peerPool);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, from port out to peerPool, with 31 as the
        // multiplier at each step. A field added to equals must also be added here, so that equal
        // objects keep equal hashes.
        return this.peerPool.hashCode() + ((this.obfuscation.hashCode() + HashMath.combine(this.persistentKeepalive, PrefsUtil.hashCombine((this.mtuOptions.hashCode() + HashMath.combine(this.mtu, (this.dns.hashCode() + PrefsUtil.hashCombine(Integer.hashCode(this.port) * 31, this.serverPublicKey, 31)) * 31, 31)) * 31, this.allowedIps, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EmbeddedAmneziaWg(port=" + this.port + ", serverPublicKey=" + this.serverPublicKey + ", dns=" + this.dns + ", mtu=" + this.mtu + ", mtuOptions=" + this.mtuOptions + ", allowedIps=" + this.allowedIps + ", persistentKeepalive=" + this.persistentKeepalive + ", obfuscation=" + this.obfuscation + ", peerPool=" + this.peerPool + ')';
    }
}
