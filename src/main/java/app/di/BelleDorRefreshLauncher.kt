package app.di

import com.drarirel.app.MainActivity

class BelleDorRefreshLauncher(
    private val activity: MainActivity
) {
    /**
     * Suspends until the activity's TURN config refresher finishes warming up.
     */
    suspend fun launch() {
        activity.belleDorConfigRefresher.warmUp()
    }
}
