/*
 * Refreshes the cached entitlement from the server's subscription status. With no access token it
 * returns false at once. Otherwise it fetches the status, converts the expiry to epoch
 * milliseconds, saves plan, status, expiry and trial flag, and mirrors several optional server
 * fields into the cache's preferences. It then reschedules the expiry reminder from the cached
 * expiry and returns true. Any exception is logged and yields false.
 */
package app.billing

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequestBuilder
import app.api.ApiResponseParser
import app.api.SubscriptionStatusResponse
import app.embedded.AuthPrefs
import app.embedded.NotificationPrefs
import app.notifications.AppNotifications
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SubscriptionRepository(
    private val apiClient: ApiClient,
    private val tokenStore: AuthPrefs,
    private val cache: EntitlementStore,
    private val context: Context,
    private val notificationPrefs: NotificationPrefs,
) {
    /** refreshEntitlement under the name the devices view model uses. */
    suspend fun refreshEntitlements(): Boolean = refreshEntitlement()

    suspend fun refreshEntitlement(): Boolean {
        val token = tokenStore.getAccessToken() ?: return false
        return try {
            val resp = apiClient.callWithDefaults<SubscriptionStatusResponse>(
                path = "subscription/status",
                reqFactory = ApiRequestBuilder(token, 5),
                respParser = ApiResponseParser(apiClient, 11),
            )
            // A blank, missing or unparseable expiry becomes 0L instead of failing the whole
            // refresh.
            val expiresMs = resp.expiresAt?.takeIf { !it.isBlank() }?.let {
                try {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .parse(it)?.time ?: 0L
                } catch (_: Exception) { 0L }
            } ?: 0L
            cache.saveEntitlement(
                resp.plan,
                resp.status,
                expiresMs,
                resp.trialUsed,
            )
            cache.prefs.edit()
                .putBoolean("billing_router_enabled", resp.billingRouterEnabled).apply()

            // A blank or missing ipCountry removes the key, so a country from an earlier response
            // isn't kept.
            cache.prefs.edit().apply {
                resp.ipCountry?.takeIf { !it.isBlank() }?.let {
                    putString("ip_country", it)
                } ?: remove("ip_country")
            }.apply()

            cache.saveOffer(resp.offer)

            cache.prefs.edit().apply {
                // Same rule as ipCountry: an absent or blank lock clears any stored value.
                resp.protocolLock?.takeIf { !it.isBlank() }?.let {
                    putString("protocol_lock", it)
                } ?: remove("protocol_lock")
            }.apply()

            // This runs after saveEntitlement, so the reminder reads the expiry that was just
            // stored in the cache.
            AppNotifications.scheduleExpiryReminder(
                context,
                cache.getExpiresAtMs(),
                notificationPrefs.expiryFlow.value
            )
            true
        } catch (e: Exception) {
            android.util.Log.w("SubscriptionRepo", "refreshEntitlement failed", e)
            false
        }
    }
}
