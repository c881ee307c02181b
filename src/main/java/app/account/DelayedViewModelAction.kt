package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedViewModelAction(private val viewModel: AccountViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits four seconds; cancelling the coroutine during the delay skips the reset.
        delay(4000)
        viewModel.resetFlags()
    }
}
