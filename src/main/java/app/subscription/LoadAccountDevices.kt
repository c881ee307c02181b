package app.subscription

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadAccountDevices(viewModel: DevicesViewModel) {
    val token = viewModel.tokenStore.getAccessToken() ?: return
    val sink = viewModel.tokenFlow

    // A failed check only logs and returns, so tokenFlow keeps its previous result.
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

/** The load as the coroutine block DevicesViewModel.refresh launches. */
class LoadAccountDevices(
    private val viewModel: DevicesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadAccountDevices(viewModel)
}
