package app.vpn2

/** A suspending job with no result, as ConnectContinuation runs it. */
typealias SuspendJobTable = suspend () -> Unit
