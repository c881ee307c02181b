/*
 * Applies a promo code for the signed-in user and refreshes the entitlement when the server
 * accepts it. PromoApplyJob wraps that call as a coroutine block. Every path, including early
 * returns and caught exceptions, clears the processing flag in the finally block.
 */
package app.subscription

import app.inbox.ActionParser
import com.drarirel.app.R

internal suspend fun SubscriptionViewModel.applyPromo(code: String) {
        processingState.value = true
        try {
            // A malformed code is refused before any request, by the inbox's promo code rule.
            if (!ActionParser.PROMO_CODE_PATTERN.matches(code)) {
                errorMessage.value = context.getString(R.string.pay_promo_error)
                return
            }
            val token = tokenStore.token()
            if (token == null) {
                errorMessage.value = context.getString(R.string.pay_error_not_logged_in)
                return
            }
            val response = apiClient.applyPromo(token, code)
            if (!response.success) {
                // The server's own error text is shown when present; otherwise the generic promo
                // error string is shown.
                errorMessage.value = response.error ?: context.getString(R.string.pay_promo_error)
                return
            }
            subscriptionRepo.refreshEntitlement()
            // verifyingState is raised only after a successful apply and entitlement refresh.
            verifyingState.value = true
            errorMessage.value = context.getString(R.string.pay_promo_success)
            showPurchaseReminder()
        } catch (t: Exception) {
            android.util.Log.e("SubscriptionVM", "promo apply failed", t)
            errorMessage.value = context.getString(R.string.pay_promo_error)
        } finally {
            processingState.value = false
        }
    }

/** The launch block Java builds with `new PromoApplyJob(viewModel, code, null)`; it runs applyPromo. */
class PromoApplyJob(
    private val viewModel: SubscriptionViewModel,
    private val code: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each instance delegates to applyPromo with the code fixed at construction, so one block
     * applies exactly one code.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.applyPromo(code)
}
