package app.home

class ActedSignalRetryCoroutine(
    private val viewModel: HomeViewModel,
    private val delayMillis: Long
) {
    /**
     * Sends the "acted" signal using this instance's configured delay.
     */
    suspend operator fun invoke() {
        viewModel.inboxRepository.syncState(delay = delayMillis, latestSignal = "acted")
    }
}
