// Stand-in for the AmneziaWG tunnel library, which can't be had here.
package org.amnezia.awg.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Per-peer counters of a tunnel, keyed by the peer's public key. */
public final class Statistics {
    private final Map<String, PeerStats> stats = new LinkedHashMap<>();

    void add(String publicKey, long rxBytes, long txBytes, long latestHandshakeEpochMillis) {
        stats.put(publicKey, new PeerStats(rxBytes, txBytes, latestHandshakeEpochMillis));
    }

    public String[] peers() {
        return stats.keySet().toArray(new String[0]);
    }

    public PeerStats peer(String publicKey) {
        return stats.get(publicKey);
    }

    public long totalRx() {
        long total = 0;
        for (PeerStats peer : stats.values()) {
            total += peer.rxBytes();
        }
        return total;
    }

    public long totalTx() {
        long total = 0;
        for (PeerStats peer : stats.values()) {
            total += peer.txBytes();
        }
        return total;
    }

    public record PeerStats(long rxBytes, long txBytes, long latestHandshakeEpochMillis) {
    }
}
