package app.subscription

/**
 * Runs the action in the caller's coroutine and passes its exceptions through.
 */
suspend fun runSuspendAction(action: suspend () -> Unit) {
    action()
}

/** The launch block Java builds with `new RunSuspendAction(action, null)`; it runs runSuspendAction. */
class RunSuspendAction(
    private val action: suspend () -> Unit,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runSuspendAction(action)
}
