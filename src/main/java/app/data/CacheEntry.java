package app.data;

import java.util.Map;

/**
 * One cached answer of ResponseCache: when it was stored (timestampMs, from the cache's clock) and
 * the node's protocol to config map (entries).
 */
public final class CacheEntry {
    public final long timestampMs;
    public final Map<String, String> entries;

    public CacheEntry(long timestampMs, Map<String, String> entries) {
        this.timestampMs = timestampMs;
        this.entries = entries;
    }
}
