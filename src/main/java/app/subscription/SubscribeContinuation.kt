/*
 * Runs a recurring Platega subscription: with the processing flag raised, it stops with an error
 * unless selectPlanProvider picks Platega and an access token exists, then passes the created
 * payment URL to onSuccess. Failures set errorMessage or the payUnavailable loading flag, and the
 * flag drops in finally. SubscribeContinuation wraps this as a coroutine block.
 */
package app.subscription

import android.util.Log
import app.api.ApiFailure
import app.api.RecurringCreated
import app.billing.Region
import app.ui3.AppUi
import com.drarirel.app.R
import com.drarirel.app.data.api.PaymentUnavailableException

internal suspend fun SubscriptionViewModel.subscribeContinuation(plan: String, onSuccess: (String?) -> Unit) {
    processingState.value = true
    try {
        val billingOn = entitlementCache.prefs.getBoolean("billing_router_enabled", false)
        // With the router pref off, region stays UNKNOWN without calling the resolver, and
        // playAvailable is then true.
        val region = if (billingOn) regionResolver.resolveRegion().region else Region.UNKNOWN
        // Доступность Google Play проверяется только при неизвестном регионе.
        val playAvailable = if (billingOn && region == Region.UNKNOWN) playBilling.isConnected() else true
        val status = AppUi.selectPlanProvider(billingOn, region, playAvailable, plan)
        if (status != PlanDecision.Platega) {
            errorMessage.value = context.getString(R.string.subscription_platega_unavailable)
            return
        }
        val token = tokenStore.getAccessToken() ?: run {
            errorMessage.value = context.getString(R.string.subscription_login_required)
            return
        }
        when (val r = apiClient.subscribePlatega(token, plan)) {
            is RecurringCreated -> onSuccess(r.response.paymentUrl)
            ApiFailure -> errorMessage.value = context.getString(R.string.payment_recurring_error)
        }
        // Reached after success and ApiFailure alike but not after the early returns;
        // syncEntitlements launches its own coroutine and is not awaited here.
        syncEntitlements()
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Rethrown so the Exception catch below cannot swallow coroutine cancellation; finally
        // still runs.
        throw e
    } catch (e: Exception) {
        Log.e("SubscriptionVM", "recurring subscribe failed", e)
        if (e is PaymentUnavailableException) {
            payUnavailable.loadingFlow.value = true
        } else {
            errorMessage.value = context.getString(R.string.subscription_platega_unavailable)
        }
    } finally {
        processingState.value = false
    }
}

/** The launch block Java builds with `new SubscribeContinuation(viewModel, plan, onSuccess, null)`; it runs subscribeContinuation. */
class SubscribeContinuation(
    private val viewModel: SubscriptionViewModel,
    private val plan: String,
    private val onSuccess: (String?) -> Unit,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call runs in whatever coroutine invokes the block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.subscribeContinuation(plan, onSuccess)
}
