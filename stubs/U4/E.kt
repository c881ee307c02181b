// Shim: the decompiled code's name for kotlinx.coroutines.withTimeoutOrNull (a suspend function taking a suspend block, hence Kotlin).
package U4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

suspend fun <T> E(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
