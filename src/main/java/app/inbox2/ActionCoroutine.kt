/*
 * Runs a delegate with the stored access token on the IO dispatcher, publishes its PromoResult as
 * the view model's banner value, then clears the loading flag.
 */
package app.inbox2

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActionCoroutine(viewModel: PromoViewModel, delegate: suspend (String) -> Any?) {
    val result = viewModel.mutableBanners
    val value: PromoResult
    val token = viewModel.tokenStore.getAccessToken()
    // Without a token the delegate is not called, and DeleteDeviceLambda is published instead.
    value = if (token != null) {
        try {
            withContext(Dispatchers.IO) {
                DelegateCoroutine(delegate, token)
            } as PromoResult
        } catch (e: Exception) {
            Log.w("Inbox", "action failed: " + e.javaClass.simpleName)
            DeleteDeviceLambda
        }
    } else {
        DeleteDeviceLambda
    }
    result.value = value
    viewModel.mutableLoading.value = false
}

/**
 * The launch block PromoViewModel.refreshBanners starts: runs ActionCoroutine(viewModel, delegate).
 * The continuation argument of the Java call is not used; launch gives the block its own.
 */
class ActionCoroutine(
    private val viewModel: PromoViewModel,
    private val delegate: suspend (String) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ActionCoroutine(viewModel, delegate)
}
