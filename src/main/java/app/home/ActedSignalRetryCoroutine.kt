package app.home

class ActedSignalRetryCoroutine(
    private val viewModel: HomeViewModel,
    private val delayMillis: Long
) {
    /**
     * Sends the "acted" state for the inbox item whose id this instance holds.
     */
    suspend operator fun invoke() {
        viewModel.inboxRepository.syncState(delayMillis, "acted")
    }
}
