package bypass

import android.util.Log

/**
 * Resolves the bypass lists en route to the tunnel. A provider that throws
 * resolves to a disabled snapshot (fail-open to full tunnel).
 */
class BypassResolver(
    private val provider: BypassConfigMerger,
) {
    suspend fun resolve(): BypassSnapshot {
        // Throwable is caught, so errors as well as exceptions end in a disabled snapshot instead
        // of reaching the caller.
        val config = try {
            provider.build()
        } catch (t: Throwable) {
            try {
                Log.w("BypassResolver", "Bypass provider failed; falling open to disabled snapshot", t)
            } catch (_: RuntimeException) {
                // Fall back to stderr when android.util.Log throws.
                System.err.println("W/BypassResolver: Bypass provider failed; falling open to disabled snapshot \u2014 " + t.message)
            }
            // Both lists are empty, so nothing bypasses the tunnel.
            return BypassSnapshot(emptyList<String>(), emptyList<String>(), false).also { currentBypassStatus = it }
        }
        return BypassSnapshot(config.packages, config.domains, true).also { currentBypassStatus = it }
    }

    companion object {
        /** The snapshot of the last resolve, null before the first one. */
        @Volatile
        var currentBypassStatus: BypassSnapshot? = null
            private set
    }
}
