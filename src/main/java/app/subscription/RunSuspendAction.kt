package app.subscription

/**
 * Runs the action in the caller's coroutine and passes its exceptions through.
 */
suspend fun runSuspendAction(action: suspend () -> Unit) {
    action()
}
