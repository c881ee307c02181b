/*
 * Cancels the recurring subscription and posts a message to messageFlow: the accessUntil date,
 * formatted with formatIsoDateInDefaultZone, passed through inputRequest. Any exception while
 * cancelling, formatting or building the text posts fallback instead.
 */
package app.subscription

suspend fun resolveStringValue(
    viewModel: DevicesViewModel,
    inputRequest: (String) -> String,
    fallback: String
) {
    val outputSink = viewModel.messageFlow
    val decoder = DateFormatter.getInstance()
    val s = try {
        val response = viewModel.recurringRepo.cancelSubscription()
        inputRequest(decoder.formatIsoDateInDefaultZone(response.accessUntil))
    } catch (e: Exception) {
        fallback
    }
    // messageFlow is set in every case, since both paths yield a string.
    outputSink.value = s
}

/** The launch block Java builds with `new ResolveStringValue(viewModel, inputRequest, fallback, null)`; it runs resolveStringValue. */
class ResolveStringValue(
    private val viewModel: DevicesViewModel,
    private val inputRequest: (String) -> String,
    private val fallback: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resolveStringValue(viewModel, inputRequest, fallback)
}
