/*
 * Cancels the recurring subscription and reports the outcome through errorMessage, which here also
 * carries success text. A successful cancel shows the access-until date when the reply's date can
 * be formatted. Otherwise it shows a plain cancelled message. Any exception shows the recurring
 * info text.
 */
package app.subscription

import com.drarirel.app.R
internal suspend fun SubscriptionViewModel.cancelRecurring() {
        processingState.value = true
        try {
            val response = recurringRepo.cancelSubscription()
            // A null result from the formatter selects the cancelled message without a date.
            val until = DateFormatter.getInstance().formatIsoDateInDefaultZone(response.accessUntil)
            errorMessage.value = if (until != null) {
                context.getString(R.string.pay_recurring_status_access_until, until)
            } else {
                context.getString(R.string.pay_recurring_status_cancelled)
            }
        } catch (e: Exception) {
            android.util.Log.e("SubscriptionVM", "recurring cancel failed", e)
            errorMessage.value = context.getString(R.string.pay_recurring_info)
        } finally {
            processingState.value = false
        }
    }

/** The launch block Java builds with `new RecurringCancelJob(viewModel, null)`; it runs cancelRecurring. */
class RecurringCancelJob(
    private val viewModel: SubscriptionViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The block runs cancelRecurring on the given view model; it carries no other input.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.cancelRecurring()
}
