package app.subscription

suspend fun resolveStringValue(
    viewModel: DevicesViewModel,
    inputRequest: (String) -> String,
    fallback: String
) {
    val outputSink = viewModel.messageFlow
    val decoder = DateFormatter.getInstance()
    // If cancelling or formatting fails, the fallback is shown, so the sink gets a value either
    // way.
    val s = try {
        val response = viewModel.recurringRepo.cancelSubscription()
        inputRequest(decoder.formatIsoDateInDefaultZone(response.accessUntil))
    } catch (e: Exception) {
        fallback
    }
    outputSink.value = s
}
