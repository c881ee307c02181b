/*
 * Looks up the billing country through a Play Billing client used for a single call. It builds the
 * client with a shared purchases listener that ignores every update and with pending one-time
 * purchases enabled. It then waits on a first suspended callback for a Boolean, and only when that
 * is true waits on a second callback for the country string. Any exception is logged and turned
 * into null, and billingClient.a() runs in finally whatever the outcome, with its own exceptions
 * swallowed.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import continuations.ResultContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class PlayCountryFetcher(private val context: Context) {
    suspend fun resolveBillingCountry(): String? {
        val builder = T2.b_2(context)
        builder.c = configListener
        builder.a = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        val billingClient = builder.a()
        return try {
            val ok = suspendCancellableCoroutine<Boolean> { cont ->
                billingClient.d(PurchasesUpdateListener(ResultContinuation(cont)))
            }
            // A false first result skips the country lookup entirely and returns null.
            if (ok) {
                suspendCancellableCoroutine<String?> { cont ->
                    val ticket = BillingCountryCallback(ResultContinuation(cont))
                    val abort = a2.a_2.f(
                        a2.p_2(billingClient, ticket), 30000L,
                        A1.d_2(21, billingClient, ticket, false),
                        billingClient.k(), billingClient.e()
                    )
                    // When the call returns null, the value from n() is passed to y and then
                    // handed to the ticket directly, so the continuation still completes.
                    if (abort == null) {
                        val value = billingClient.n()
                        billingClient.y(25, 13, value)
                        ticket.onResult(value)
                    }
                }
            } else null
        } catch (e: Exception) {
            android.util.Log.w("BillingCountry", "billing config lookup failed: ${e.message}")
            null
        } finally {
            try { billingClient.a() } catch (_: Exception) {}
        }
    }

    companion object {
        /**
         * One listener is shared by every instance, and its lambda ignores both arguments.
         */
        private val configListener = PurchasesUpdatedListener { _, _ -> }
    }
}
