package app.di

import com.drarirel.app.MainActivity

/**
 * Runs one refresh; any exception from it reaches the caller.
 */
internal suspend fun belleDorConfigRefreshTask(activity: MainActivity) {
    activity.belleDorConfigRefresher.warmUp()
}

/** The launch block MainLaunchTask builds with `new BelleDorConfigRefreshTask(activity, null)`; it runs belleDorConfigRefreshTask. */
class BelleDorConfigRefreshTask(
    private val activity: MainActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = belleDorConfigRefreshTask(activity)
}
