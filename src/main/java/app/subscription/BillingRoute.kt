/*
 * Routes a subscribe request: with the router pref off it calls subscribe directly; otherwise
 * selectPlanProvider chooses between subscribe, a Play PaymentEvent on eventFlow, or the
 * connection error message.
 */
package app.subscription

import app.billing.Region
import app.ui3.AppUi.selectPlanProvider
import com.drarirel.app.R

internal suspend fun SubscriptionViewModel.billingRoute(
    callback: (String) -> Unit,
    options: SubscribeOptions,
    productId: String
) {
    val routerEnabled = entitlementCache.prefs.getBoolean("billing_router_enabled", false)
    if (!routerEnabled) {
        subscribe(callback, options, productId)
        return
    }
    val decision = regionResolver.resolveRegion()
    // Play connectivity is only checked when the region could not be determined.
    val playConnected = if (decision.region == Region.UNKNOWN) {
        playBilling.isConnected()
    } else {
        true
    }
    // routerEnabled is always true here, because the false case returned above.
    when (val plan = selectPlanProvider(routerEnabled, decision.region, playConnected, productId)) {
        PlanDecision.Platega -> subscribe(callback, options, productId)
        is PlanDecision.Play -> eventFlow.emit(PaymentEvent(planId = plan.plan, method = options))
        PlanDecision.ShowError -> {
            errorMessage.value = context.getString(R.string.error_check_connection)
        }
    }
}
