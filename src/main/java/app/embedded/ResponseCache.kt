package app.embedded

import app.data.CacheEntry
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps each node's protocol to config map (from [fetch]) for 30 minutes: [known] reads a fresh
 * entry only, [loadCached] fetches and stores when there is none.
 */
class ResponseCache(private val fetch: suspend (String) -> Map<String, String>?) {
    /** The time source of the entries' timestamps, in milliseconds. */
    fun interface Clock {
        fun now(): Long
    }

    @JvmField
    val entries: MutableMap<String, CacheEntry> = ConcurrentHashMap()

    @JvmField
    val clock: Clock = Clock { System.currentTimeMillis() }

    /** The node's map when an entry at most 30 minutes old is stored, else null. */
    fun known(key: String): Map<String, String>? {
        val entry = entries[key] ?: return null
        return if (clock.now() - entry.timestampMs <= 1800000) entry.entries else null
    }

    /**
     * The node's map: the stored one while fresh, else fetched and stored. Null when the fetch
     * yields nothing; nothing is stored then.
     */
    suspend fun loadCached(key: String): Map<String, String>? {
        known(key)?.let { return it }
        val hosts = fetch(key) ?: return null
        entries[key] = CacheEntry(clock.now(), hosts)
        return hosts
    }
}
