/*
 * Fetches the device check result with the stored access token and publishes it to tokenFlow;
 * LoadAccountDevices is the launch block that runs it. Failures of the request or of publishing
 * are logged under one tag and leave tokenFlow as it was.
 */
package app.subscription

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadAccountDevices(viewModel: DevicesViewModel) {
    // Without an access token nothing is fetched or logged.
    val token = viewModel.tokenStore.getAccessToken() ?: return
    val sink = viewModel.tokenFlow

    // A failed request returns early, so the earlier value in tokenFlow stays.
    val result = try {
        viewModel.apiClient.checkDevice(token)
    } catch (e: Exception) {
        Log.w("SubscriptionTabVM", "account devices failed", e)
        return
    }

    try {
        sink.value = result
    } catch (e: Exception) {
        Log.w("SubscriptionTabVM", "account devices failed", e)
    }
}

/** The launch block Java builds with `new LoadAccountDevices(viewModel, null)`; it runs loadAccountDevices. */
class LoadAccountDevices(
    private val viewModel: DevicesViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadAccountDevices(viewModel)
}
