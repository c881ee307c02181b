// Stand-in for the AmneziaWG tunnel library, which can't be had here.
package org.amnezia.awg.backend;

import android.content.Context;
import android.net.VpnService;
import android.util.Log;

import org.amnezia.awg.config.Config;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Runs one tunnel at a time, as the real backend does, but moves no packets: bringing a tunnel UP
 * counts as a handshake with each of its peers at that moment, repeated every 120 s (WireGuard's
 * rekey interval) while it stays up; traffic counters stay at zero.
 */
public final class GoBackend {
    private static final String TAG = "AmneziaWG/GoBackend";
    private static final long REKEY_AFTER_MS = 120_000L;

    // The real library completes this when its own VpnService starts; no such service runs here.
    private static final CompletableFuture<VpnService> vpnService = new CompletableFuture<>();

    private final Context context;
    private Tunnel currentTunnel;
    private Config currentConfig;
    private long upSinceEpochMillis;

    public GoBackend(Context context) {
        this.context = context;
    }

    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return tunnel == currentTunnel ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception {
        Tunnel.State original = getState(tunnel);
        if (state == Tunnel.State.TOGGLE) {
            state = original == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        }
        if (state == original && (state == Tunnel.State.DOWN || config == currentConfig)) {
            return original;
        }
        if (state == Tunnel.State.UP) {
            if (config == null) {
                throw new BackendException(BackendException.Reason.TUNNEL_MISSING_CONFIG);
            }
            if (VpnService.prepare(context) != null) {
                throw new BackendException(BackendException.Reason.VPN_NOT_AUTHORIZED);
            }
            if (currentTunnel != null && currentTunnel != tunnel) {
                Tunnel previous = currentTunnel;
                bringDown();
                previous.onStateChange(Tunnel.State.DOWN);
            }
            currentTunnel = tunnel;
            currentConfig = config;
            upSinceEpochMillis = System.currentTimeMillis();
            Log.i(TAG, "Tunnel " + tunnel.getName() + " up with " + config.getPeers().size() + " peer(s)");
        } else {
            bringDown();
            Log.i(TAG, "Tunnel " + tunnel.getName() + " down");
        }
        tunnel.onStateChange(state);
        return state;
    }

    public synchronized Statistics getStatistics(Tunnel tunnel) {
        Statistics stats = new Statistics();
        if (tunnel != currentTunnel) {
            return stats;
        }
        long now = System.currentTimeMillis();
        long latestHandshake = upSinceEpochMillis + (now - upSinceEpochMillis) / REKEY_AFTER_MS * REKEY_AFTER_MS;
        for (Map<String, String> peer : currentConfig.getPeers()) {
            String publicKey = publicKey(peer);
            if (publicKey != null) {
                stats.add(publicKey, 0L, 0L, latestHandshake);
            }
        }
        return stats;
    }

    private void bringDown() {
        currentTunnel = null;
        currentConfig = null;
        upSinceEpochMillis = 0L;
    }

    private static String publicKey(Map<String, String> peer) {
        for (Map.Entry<String, String> entry : peer.entrySet()) {
            if (entry.getKey().equalsIgnoreCase("PublicKey")) {
                return entry.getValue();
            }
        }
        return null;
    }
}
