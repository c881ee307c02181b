package app.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the auto-reconnect setting for the home screen (ConnectionRetryCoroutine). The first
 * value is the setting as it stood when collection began and is only counted; switching it on later
 * while the connection is Failed retries at once through ForegroundRetryCoroutine, which checks the
 * state, the access and the setting itself.
 */
class NowAfterHour(private val viewModel: HomeViewModel) : FlowCollector<Boolean> {
    private var emissions = 0

    override suspend fun emit(value: Boolean) {
        emissions++
        if (emissions > 1 && value) {
            ForegroundRetryCoroutine(0L, viewModel)()
        }
    }
}
