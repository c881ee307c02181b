package app.subscription

/**
 * Runs the action inline, so any exception reaches the caller.
 */
suspend fun runSuspendTask(action: suspend () -> Unit) {
    action()
}

/** The launch block Java builds with `new RunSuspendTask(action, null)`; it runs runSuspendTask. */
class RunSuspendTask(
    private val action: suspend () -> Unit,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runSuspendTask(action)
}
