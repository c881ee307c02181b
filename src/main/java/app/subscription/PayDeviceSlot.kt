/*
 * Starts a payment with the "sbp" method for a device slot and routes the outcome. A created
 * payment opens its URL. A refusal posts a reason message and reloads. Errors either post a
 * failure message or raise the payment-unavailable flag. PayDeviceSlot wraps this as a launch
 * block.
 */
package app.subscription

import android.util.Log
import app.api.Created
import app.api.Refused
import com.drarirel.app.data.api.PaymentUnavailableException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.drarirel.app.R

suspend fun payDeviceSlot(
    viewModel: DevicesViewModel,
    slotId: Long?,
    onResult: UrlOpener
) {
    val skipFlow = viewModel.skipFlow
    val token = viewModel.tokenStore.getAccessToken()
        ?: return

    try {
        val result = viewModel.apiClient.createPaymentForSlot(token, slotId, "sbp")

        // A created payment skips both the message and the refresh that the refusal path does.
        if (result is Created) {
            viewModel.initialized = true
            onResult.invoke(result.payment.paymentUrl)
            return
        }

        if (result is Refused) {
            val refusal = result
            // Reasons map by ordinal. 0 and 1 get their own refused messages, and 2 gets the
            // generic load-failed message. Any other ordinal throws and ends in the catch as
            // payment-failed.
            val reasonId = when (refusal.reason.ordinal) {
                0 -> app.ro.tools.tools.ir.cdn.R.string.subscription_device_payment_refused_build
                1 -> app.ro.tools.tools.ir.cdn.R.string.subscription_device_payment_refused_active
                2 -> app.ro.tools.tools.ir.cdn.R.string.subscription_devices_load_failed
                else -> throw NoWhenBranchMatchedException()
            }
            skipFlow.value = reasonId
            viewModel.refresh()
            return
        }

        // A result that is neither Created nor Refused reaches the catch as a generic payment
        // failure.
        throw NoWhenBranchMatchedException()
    } catch (e: Exception) {
        Log.e("SubscriptionTabVM", "device slot payment failed", e)
        // Only PaymentUnavailableException raises the unavailable flag instead of posting a
        // message.
        val messageId = if (e is PaymentUnavailableException) null else app.ro.tools.tools.ir.cdn.R.string.subscription_device_payment_failed
        if (messageId == null) {
            viewModel.payUnavailable.loadingFlow.value = true
        } else {
            skipFlow.value = messageId
        }
    }
}

/** The launch block Java builds with `new PayDeviceSlot(viewModel, slotId, onResult, null)`; it runs payDeviceSlot. */
class PayDeviceSlot(
    private val viewModel: DevicesViewModel,
    private val slotId: Long?,
    private val onResult: UrlOpener,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = payDeviceSlot(viewModel, slotId, onResult)
}
