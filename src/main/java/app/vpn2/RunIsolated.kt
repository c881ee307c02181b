package app.vpn2

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/** Runs [block], then fails if the calling coroutine was cancelled meanwhile. */
suspend fun <T> runIsolated(block: suspend () -> T): T {
    val result = block()
    coroutineContext.ensureActive()
    return result
}
