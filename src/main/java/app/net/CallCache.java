package app.net;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * Per-network silence table of API bases. HostFallbackRequest silences a base on a network after
 * an I/O error (key "network|base" to the deadline in ms of clock) and clears it after a success.
 * Callers lock this object around reads and writes of silencedUntil.
 */
public final class CallCache {
    public final HashMap<String, Long> silencedUntil = new HashMap<>();
    /** Milliseconds since boot; deadlines are compared against it. */
    public final J4.a_2 clock = SystemClock::elapsedRealtime;

    public static String key(String network, String base) {
        return network + "|" + base;
    }

    /** Lifts the silence of base on network; true when one was recorded. */
    public synchronized boolean clear(String network, String base) {
        return silencedUntil.remove(key(network, base)) != null;
    }
}
