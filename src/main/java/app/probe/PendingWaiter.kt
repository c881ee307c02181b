package app.probe

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.concurrent.ConcurrentHashMap

/**
 * Polls every 50 ms while a pending job is still running, returning early
 * once [predicate] accepts the results collected so far.
 */
internal class PendingWaiter(
    private val pending: ArrayList<Job>,
    private val predicate: (Map<String, Int?>) -> Boolean,
    private val results: ConcurrentHashMap<String, Int?>,
) {
    suspend operator fun invoke() {
        // With no pending jobs, or all completed, this returns at once without consulting the
        // predicate.
        while (pending.isNotEmpty() && pending.any { !it.isCompleted }) {
            // toMap hands the predicate a snapshot that running jobs cannot change.
            if (predicate(results.toMap())) return
            delay(50)
        }
    }
}
