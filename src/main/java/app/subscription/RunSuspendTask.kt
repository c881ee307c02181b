package app.subscription

/**
 * Runs the action inline, so any exception reaches the caller.
 */
suspend fun runSuspendTask(action: suspend () -> Unit) {
    action()
}
