/*
 * Runs as a launched-effect block: invoking it ignores the given scope and suspends on the
 * activity's belleDorConfigRefresher warm-up until warmUp returns.
 */
package app.di

import com.drarirel.app.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BelleDorRefreshLauncher(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    /** The launched-effect block as MainActivityContent builds it (activity, no completion). */
    constructor(activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        // Any exception from warmUp propagates to the effect's coroutine.
        activity.belleDorConfigRefresher.warmUp()
    }
}
