package app.home

class ActedSignalCoroutine(
    private val viewModel: HomeViewModel,
    private val delayMillis: Long
) {
    /**
     * Each call sends the fixed signal "acted" with the configured delay.
     */
    suspend operator fun invoke() {
        viewModel.inboxRepository.syncState(delay = delayMillis, latestSignal = "acted")
    }
}
