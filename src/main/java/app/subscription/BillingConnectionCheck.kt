/*
 * Sets paywallState to a provider choice: PLATEGA when the billing router pref is off or the
 * region resolves to RU, otherwise PLAY along with its connection flag.
 */
package app.subscription

import android.util.Log
import app.billing.Region

suspend fun SubscriptionViewModel.billingConnectionCheck() {
    val routerEnabled = entitlementCache.prefs.getBoolean("billing_router_enabled", false)
    if (!routerEnabled) {
        paywallState.value = PaymentState(PaymentProvider.PLATEGA)
        return
    }
    val decision = regionResolver.resolveRegion()
    if (decision.region == Region.RU) {
        paywallState.value = PaymentState(PaymentProvider.PLATEGA)
    } else {
        // A connectivity check that throws counts as disconnected, so the paywall state is still
        // set.
        val connected = try {
            playBilling.isConnected()
        } catch (error: Exception) {
            Log.w("SubscriptionVM", "isConnected failed", error)
            false
        }
        paywallState.value = PaymentState(PaymentProvider.PLAY, connected)
    }
}
