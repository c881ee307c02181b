package app.vpn2

/** Coroutine body that runs the given connect-report job. */
suspend inline fun ConnectContinuation(crossinline block: SuspendJobTable) {
    // Inlined, so the block runs directly in the caller's coroutine.
    block()
}
