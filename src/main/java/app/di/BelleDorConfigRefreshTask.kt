package app.di

import com.drarirel.app.MainActivity

/**
 * Runs one refresh; any exception from it reaches the caller.
 */
internal suspend fun belleDorConfigRefreshTask(activity: MainActivity) {
    activity.belleDorConfigRefresher.warmUp()
}
