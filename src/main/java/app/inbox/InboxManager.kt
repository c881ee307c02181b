/*
 * Keeps a cached inbox feed in the private inbox preferences and publishes it, minus dismissed
 * ids, through inboxFlow and its read-only wrapper. refresh, serialized by mutex, fetches a new
 * feed at most every five minutes unless forced, stores it only when it parses, then republishes
 * from the cache. syncState records a dismissal locally before waiting for an access token and
 * reporting the state to the server. A flag in a separate preferences file can switch the inbox
 * off, which makes refresh publish an empty list.
 */
package app.inbox

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import app.api.ApiClient
import app.api.InboxStateRequest
import app.api.PromoLambda
import app.ui5.ConfigDecoder
import app.embedded.AuthPrefs
import app.locale.Language
import app.locale.LanguageResolver
import app.state.ReadOnlyStateFlow
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class InboxManager(@JvmField val context: Context, val api: ApiClient, @JvmField val tokenStore: AuthPrefs) {
    @get:JvmName("getPreferences")
    val prefs: SharedPreferences by lazy { context.getSharedPreferences("inbox", Context.MODE_PRIVATE) }
    /**
     * Serializes refresh so concurrent calls cannot interleave fetching, saving and publishing;
     * syncState does not take this lock.
     */
    val mutex = Mutex()
    val inboxFlow = MutableStateFlow<List<InboxItem>>(emptyList())
    @JvmField
    val inboxStateFlow: ReadOnlyStateFlow<List<InboxItem>> = ReadOnlyStateFlow(inboxFlow)

    init {
        // Publishes the cached feed at construction, so collectors see stored items before any
        // refresh; this reads preferences on the constructing thread.
        inboxFlow.value = filterDismissed(loadFeed())
    }

    /**
     * Searches the unfiltered cache, so dismissed items are still found here.
     */
    fun findItem(id: Long): InboxItem? = loadFeed().find { it.id == id }

    suspend fun syncState(id: Long, state: String) {
        // The dismissal is stored and published before the token wait, so the item disappears even
        // if the server call is later skipped or fails.
        if (state == "dismissed") {
            saveDismissedIds(id, "dismissed")
            inboxFlow.value = filterDismissed(loadFeed())
        }
        val token =
            StringPoller.awaitFirstNonNull(source = { tokenStore.getAccessToken() }, tries = 10, delayMs = 1_000L) { d -> delay(d) }
        if (token == null) {
            Log.w("Inbox", "inbox state $state for $id skipped: no token")
            return
        }
        try {
            withContext(Dispatchers.IO) {
                api.callWithDefaults<Any?>("inbox/state", InboxStateRequest(id, token, state), setOf(204, 404)) { it }
            }
        } catch (e: Exception) {
            Log.w("Inbox", "inbox state $state for $id failed: ${e::class.java.simpleName}")
        }
    }

    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    suspend fun refresh(force: Boolean): List<InboxItem> = mutex.withLock {
        if (!isInboxEnabled()) {
            inboxFlow.value = emptyList()
            return@withLock emptyList()
        }
        val now = System.currentTimeMillis()
        // A missing timestamp reads as 0, so a first refresh always fetches; a fetch 240000 ms ago
        // is under 300000, so the cache is returned instead.
        if (!force && now - prefs.getLong("fetched_at", 0L) < 300_000L) {
            // This early return and the one for a missing token do not update inboxFlow; only the
            // disabled path and the end of the block publish.
            return@withLock if (isInboxEnabled()) filterDismissed(loadFeed()) else emptyList()
        }
        val token =
            tokenStore.getAccessToken() ?: return@withLock if (isInboxEnabled()) filterDismissed(loadFeed()) else emptyList()
        try {
            val response = withContext(Dispatchers.IO) {
                val currentLanguage = ConfigDecoder.currentLanguage(context)
                // An explicitly chosen app language wins; a system choice maps the device locale,
                // falling back to en when the locale is not recognised.
                val lang = if (currentLanguage != Language.SYSTEM) {
                    currentLanguage.code
                } else {
                    val systemLanguage = LanguageResolver.fromCode(Locale.getDefault().language)
                    if (systemLanguage == Language.SYSTEM) {
                        "en"
                    } else {
                        systemLanguage.code
                    }
                }
                api.callWithDefaults<String>("inbox", PromoLambda(lang, 3, token)) { it.e().e() }
            }
            JSONObject(response).getJSONArray("items")
            val items = InboxParser.parseItems(response)
            // Saved only after the body parses and holds an items array, so otherwise the old feed
            // and timestamp stay.
            prefs.edit { putString("feed", response); putLong("fetched_at", now) }
            Log.i("Inbox", "INBOX_FETCHED count=${items.size}")
        } catch (e: Exception) {
            Log.w("Inbox", "inbox unavailable: ${e::class.java.simpleName}")
        }
        // Runs after success or a caught failure, so a failed fetch republishes the previous
        // cached feed.
        filterDismissed(loadFeed()).also { inboxFlow.value = it }
    }

    fun filterDismissed(items: List<InboxItem>): ArrayList<InboxItem> {
        val dismissed = loadIdSet("dismissed")
        return ArrayList(items.filter { it.id !in dismissed })
    }

    /**
     * Stored entries that do not parse as longs are skipped.
     */
    fun loadIdSet(key: String): Set<Long> = prefs.getStringSet(key, emptySet())
        .orEmpty()
        .mapNotNull { it.toLongOrNull() }
        .toSet()

    fun saveDismissedIds(id: Long, key: String) {
        // Keeps the 500 largest ids: with ids 1 to 500 stored, dismissing 700 drops 1, and an id
        // smaller than all 500 is dropped at once.
        val ids = (loadIdSet(key) + id).sorted().takeLast(500).map { it.toString() }.toSet()
        prefs.edit { putStringSet(key, ids) }
    }

    @Suppress("TooGenericExceptionCaught")
    fun isInboxEnabled(): Boolean {
        val json = context.applicationContext
            .getSharedPreferences("somon_features", 0)
            .getString("features", null) ?: return true
        // A missing features entry, an absent or non-boolean inbox key, or invalid JSON all count
        // as enabled.
        return try { JSONObject(json).opt("inbox") as? Boolean ?: true } catch (_: Exception) { true }
    }

    @Suppress("UNCHECKED_CAST") fun loadFeed() = InboxParser.parseItems(prefs.getString("feed", null)) as List<InboxItem>
}
