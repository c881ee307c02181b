/*
 * Deletes one device from the account and reports the outcome through skipFlow. Forbidden and
 * removed get their own messages. Not-found, timeout and error results share the load-failed
 * message. After any mapped result the device list reloads, but a thrown exception posts
 * load-failed without reloading.
 */
package app.subscription

import android.util.Log
import app.billing.result.Deleted
import app.billing.result.DeleteResult
import app.billing.result.ErrorResult
import app.billing.result.Forbidden
import app.billing.result.NotFound
import app.billing.result.Timeout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.drarirel.app.R

suspend fun removeDevice(viewModel: DevicesViewModel, deviceId: String) {
    val skipFlow = viewModel.skipFlow
    val token = viewModel.tokenStore.getAccessToken() ?: return

    try {
        // A result that is not a DeleteResult fails the cast and goes to the catch.
        val result = viewModel.apiClient.deleteDevice(token, deviceId) as DeleteResult

        // Forbidden, Deleted, NotFound and Timeout are matched by equality and ErrorResult by
        // type. Anything else throws and is caught below as load-failed.
        val messageId = when {
            result == Forbidden -> app.ro.tools.tools.ir.cdn.R.string.subscription_devices_forbidden
            result == Deleted -> app.ro.tools.tools.ir.cdn.R.string.subscription_devices_removed
            result == NotFound || result == Timeout || result is ErrorResult -> app.ro.tools.tools.ir.cdn.R.string.subscription_devices_load_failed
            else -> throw NoWhenBranchMatchedException()
        }
        skipFlow.value = messageId

        // Every result triggers a reload.
        viewModel.refresh()
    } catch (e: Exception) {
        Log.w("SubscriptionTabVM", "remove device failed", e)
        skipFlow.value = app.ro.tools.tools.ir.cdn.R.string.subscription_devices_load_failed
    }
}

/** The launch block Java builds with `new RemoveDevice(viewModel, deviceId, null)`; it runs removeDevice. */
class RemoveDevice(
    private val viewModel: DevicesViewModel,
    private val deviceId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = removeDevice(viewModel, deviceId)
}
