/*
 * Serves the banner feed and its cached copy, with dismissed ids kept in the same
 * SharedPreferences. getActiveBanners returns the stored feed text while it is under five minutes
 * old and refetches otherwise. decodeImage passes image loading to BannerImageLoader, which uses
 * this repository's api and cacheDir. A Mutex serializes feed reads and fetches.
 */
package app.banners

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.util.Log
import app.api.ApiClient
import app.api.ApiRequestBuilder
import app.embedded.ResponseMapper
import app.vpn.model.BannerDto
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

class BannerRepository(
    private val context: Context,
    val api: ApiClient,
) {
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("discovery_cache", Context.MODE_PRIVATE)
    }
    val cacheDir by lazy { File(context.cacheDir, "banners") }
    private val lock = Mutex()

    /**
     * Ids are stored as strings, and entries that do not parse as Long are silently dropped.
     */
    fun getDismissedIds(): Set<Long> =
        prefs.getStringSet("dismissed", emptySet())
            .orEmpty()
            .mapNotNull { it.toLongOrNull() }
            .toSet()

    /** Returns the cached feed while it is fresh, otherwise fetches it and falls back to the cached copy on failure. */
    suspend fun getActiveBanners(force: Boolean): List<BannerDto> = lock.withLock {
        val now = System.currentTimeMillis()
        // force skips the freshness check. The 0 default means a first call always fetches.
        // Example: fetched at 1,000,000 and now 1,200,000 gives 200,000 < 300,000, so the cached
        // feed is used.
        if (!force && now - prefs.getLong("fetched_at", 0L) < CACHE_TTL_MS) {
            return@withLock prefs.getString("feed", null)?.let { BannerFeed.parse(it) } ?: emptyList()
        }
        try {
            val feed = api.callWithDefaults<String>(
                label = "banners",
                request = ApiRequestBuilder(FEED_SOURCE, 4),
                parser = ResponseMapper(12),
            )
            val banners = BannerFeed.parse(feed)
            // The feed is saved only after it parses, so an unparsable response never replaces the
            // cached copy. fetched_at records when the fetch started.
            prefs.edit().putString("feed", feed).putLong("fetched_at", now).apply()
            Log.i("Banners", "BANNERS_FETCHED count=${banners.size}")
            banners
        } catch (error: Exception) {
            Log.w("Banners", "banners unavailable: ${error.message}")
            // This fallback ignores the feed's age.
            prefs.getString("feed", null)?.let { BannerFeed.parse(it) } ?: emptyList()
        }
    }

    /** The banner's image, from the cache or fetched into it; null when there is none. */
    suspend fun decodeImage(banner: BannerDto): Bitmap? = BannerImageLoader(banner, this)()

    private companion object {
        const val FEED_SOURCE = "yorvpn"
        // 300,000 ms is five minutes.
        const val CACHE_TTL_MS = 300_000L
    }
}
