/*
 * Calls source once, then up to tries more times after each delayer wait, returning the first
 * non-null result or null.
 */
package app.inbox

internal object StringPoller {
    suspend fun awaitFirstNonNull(
        source: () -> String?,
        tries: Int,
        delayMs: Long,
        delayer: suspend (Long) -> Unit,
    ): String? {
        source()?.let { return it }
        repeat(tries) {
            delayer(delayMs)
            source()?.let { return it }
        }
        return null
    }
}
