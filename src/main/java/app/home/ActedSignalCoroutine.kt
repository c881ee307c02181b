package app.home

class ActedSignalCoroutine(
    private val viewModel: HomeViewModel,
    private val delayMillis: Long
) {
    /**
     * Each call sends the fixed state "acted" for the inbox item whose id this instance holds.
     */
    suspend operator fun invoke() {
        viewModel.inboxRepository.syncState(delayMillis, "acted")
    }
}
