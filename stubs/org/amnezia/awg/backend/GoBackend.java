// Stand-in for the AmneziaWG tunnel library, which can't be had here.
package org.amnezia.awg.backend;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.amnezia.awg.config.Config;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs one tunnel at a time, as the real backend does, inside the library's own VpnService, which it
 * starts and waits 2 s for. There is no packet engine: a tunnel that is up sends each peer's Endpoint
 * real UDP datagrams of WireGuard's sizes: a handshake initiation, repeated after 5 s without an answer
 * and every 120 s, and a keepalive-sized transport packet every 100 ms standing for the device's traffic. The
 * first datagram back after an initiation is the handshake; rx/tx count the bytes that really went each
 * way. The setting drarirel.peer.base ("host:port") points every Endpoint at a peer on this machine.
 */
public final class GoBackend {
    private static final String TAG = "AmneziaWG/GoBackend";
    private static final long REKEY_AFTER_MS = 120_000L;
    private static final long REKEY_TIMEOUT_MS = 5_000L;

    // Completed by the library's VpnService when it starts (AmneziaWgRunner reads it by reflection).
    private static CompletableFuture<VpnService> vpnService = new CompletableFuture<>();

    private final Context context;
    private Tunnel currentTunnel;
    private Link link;

    public GoBackend(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return tunnel == currentTunnel ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception {
        Tunnel.State original = getState(tunnel);
        if (state == Tunnel.State.TOGGLE) {
            state = original == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        }
        if (state == original && (state == Tunnel.State.DOWN || config == link.config)) {
            return original;
        }
        if (state == Tunnel.State.UP) {
            if (config == null) {
                throw new BackendException(BackendException.Reason.TUNNEL_MISSING_CONFIG);
            }
            if (android.net.VpnService.prepare(context) != null) {
                throw new BackendException(BackendException.Reason.VPN_NOT_AUTHORIZED);
            }
            if (!vpnService.isDone()) {
                context.startService(new Intent(context, VpnService.class));
            }
            try {
                vpnService.get(2, TimeUnit.SECONDS).owner = this;
            } catch (TimeoutException e) {
                BackendException be = new BackendException(BackendException.Reason.UNABLE_TO_START_VPN);
                be.initCause(e);
                throw be;
            }
            if (currentTunnel != null) {
                Tunnel previous = currentTunnel;
                bringDown();
                if (previous != tunnel) {
                    previous.onStateChange(Tunnel.State.DOWN);
                }
            }
            // Unlike the real backend, no tun interface is built with the service's Builder and
            // established, so the device's traffic is not routed through this tunnel; bringing it
            // up only opens the Link below.
            link = new Link(config);
            currentTunnel = tunnel;
            Log.i(TAG, "Tunnel " + tunnel.getName() + " up with " + config.getPeers().size() + " peer(s)");
        } else {
            bringDown();
            VpnService service = vpnService.getNow(null);
            if (service != null) {
                service.stopSelf();
            }
            Log.i(TAG, "Tunnel " + tunnel.getName() + " down");
        }
        tunnel.onStateChange(state);
        return state;
    }

    public synchronized Statistics getStatistics(Tunnel tunnel) {
        Statistics stats = new Statistics();
        if (tunnel == currentTunnel) {
            link.fill(stats);
        }
        return stats;
    }

    private void bringDown() {
        if (link != null) {
            link.close();
        }
        currentTunnel = null;
        link = null;
    }

    private static String value(Map<String, String> section, String key) {
        for (Map.Entry<String, String> entry : section.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static InetSocketAddress endpoint(String configured) {
        String target = System.getProperty("drarirel.peer.base", configured);
        int colon = target.lastIndexOf(':');
        return new InetSocketAddress(target.substring(0, colon).replace("[", "").replace("]", ""),
                Integer.parseInt(target.substring(colon + 1).trim()));
    }

    /** The library's VpnService (declared in its manifest); the backend waits for it to start. Its end takes the tunnel down. */
    public static class VpnService extends android.net.VpnService {
        private GoBackend owner;

        @Override
        public void onCreate() {
            vpnService.complete(this);
            super.onCreate();
        }

        @Override
        public void onDestroy() {
            if (owner != null) {
                synchronized (owner) {
                    Tunnel tunnel = owner.currentTunnel;
                    owner.bringDown();
                    if (tunnel != null) {
                        tunnel.onStateChange(Tunnel.State.DOWN);
                    }
                }
            }
            vpnService = vpnService.newIncompleteFuture();
            super.onDestroy();
        }
    }

    private static final class Peer {
        final String publicKey;
        final SocketAddress endpoint;
        long rx, tx, latestHandshake, initiatedAt;
        boolean awaitingHandshake;

        Peer(String publicKey, SocketAddress endpoint) {
            this.publicKey = publicKey;
            this.endpoint = endpoint;
        }
    }

    /** One UDP socket for the tunnel's peers, as the engine binds one. */
    private static final class Link {
        final Config config;
        final List<Peer> peers = new ArrayList<>();
        final DatagramSocket socket;
        final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        final Random random = new Random();

        Link(Config config) throws IOException {
            this.config = config;
            // Only each peer's PublicKey and Endpoint are read, and a peer without a PublicKey is
            // dropped; the real backend hands the whole config, Interface section included, to its
            // native engine.
            for (Map<String, String> peer : config.getPeers()) {
                String key = value(peer, "PublicKey");
                String configured = value(peer, "Endpoint");
                if (key != null) {
                    peers.add(new Peer(key, configured == null ? null : endpoint(configured)));
                }
            }
            socket = new DatagramSocket();
            Thread receiver = new Thread(this::receive, "awg-receive");
            receiver.setDaemon(true);
            receiver.start();
            timer.scheduleWithFixedDelay(this::tick, 0, 100, TimeUnit.MILLISECONDS);
        }

        private void receive() {
            byte[] buf = new byte[65535];
            try {
                while (true) {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    socket.receive(p);
                    synchronized (this) {
                        for (Peer peer : peers) {
                            // Any datagram from a peer's endpoint address counts, whatever its
                            // bytes; the real engine records a handshake only after a valid
                            // handshake response.
                            if (p.getSocketAddress().equals(peer.endpoint)) {
                                peer.rx += p.getLength();
                                if (peer.awaitingHandshake) {
                                    peer.awaitingHandshake = false;
                                    peer.latestHandshake = System.currentTimeMillis();
                                }
                            }
                        }
                    }
                }
            } catch (IOException closed) {
            }
        }

        private synchronized void tick() {
            long now = System.currentTimeMillis();
            try {
                for (Peer peer : peers) {
                    if (peer.endpoint == null) {
                        continue;
                    }
                    if (peer.awaitingHandshake ? now - peer.initiatedAt >= REKEY_TIMEOUT_MS
                            : peer.latestHandshake == 0L || now - peer.latestHandshake >= REKEY_AFTER_MS) {
                        send(peer, 148);
                        peer.awaitingHandshake = true;
                        peer.initiatedAt = now;
                    } else if (!peer.awaitingHandshake) {
                        send(peer, 32);
                    }
                }
            } catch (IOException e) {
                Log.w(TAG, "send failed", e);
            }
        }

        /** A datagram of random bytes. */
        private void send(Peer peer, int length) throws IOException {
            byte[] packet = new byte[length];
            random.nextBytes(packet);
            socket.send(new DatagramPacket(packet, packet.length, peer.endpoint));
            peer.tx += packet.length;
        }

        synchronized void fill(Statistics stats) {
            for (Peer peer : peers) {
                // The counts come from this Link's own datagrams, not from the native engine that
                // the real backend queries for them.
                stats.add(peer.publicKey, peer.rx, peer.tx, peer.latestHandshake);
            }
        }

        void close() {
            timer.shutdownNow();
            socket.close();
        }
    }
}
