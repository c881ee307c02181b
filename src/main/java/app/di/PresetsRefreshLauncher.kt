package app.di

import com.drarirel.app.MainActivity

class PresetsRefreshLauncher(
    private val activity: MainActivity
) {
    /**
     * Suspends until the activity's bypass presets refresher finishes.
     */
    suspend fun launch() {
        activity.bypassPresetsRefresher.refresh()
    }
}
