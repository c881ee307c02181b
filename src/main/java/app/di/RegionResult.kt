package app.di

import android.util.Log
import androidx.compose.runtime.MutableState
import app.ui.compose.UpdateRequiredInfo
import app.update.InstallState
import app.update.UnknownState
import com.drarirel.app.MainActivity

/**
 * The effect MainActivityContent runs when the launch status or the optional update changes: once
 * the gate allows the launch and offers no update, an APK left in the cache by an earlier update
 * is stale, so it is deleted and an install offer for it is withdrawn.
 */
class RegionResult(
    private val activity: MainActivity,
    private val launchStatus: MutableState<String?>,
    private val availableUpdate: MutableState<UpdateRequiredInfo?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (launchStatus.value != "allowed" || availableUpdate.value != null) {
            return
        }
        val updater = activity.getApkUpdater()
        val stale = updater.cachedApk() ?: return
        Log.i(TAG, "no update offered: deleting the cached APK")
        stale.delete()
        if (updater.state.value == InstallState.INSTANCE) {
            updater.state.value = UnknownState.INSTANCE
        }
    }

    private companion object {
        const val TAG = "RegionResult"
    }
}
