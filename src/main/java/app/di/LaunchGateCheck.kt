/*
 * Turns the activity's launch-gate verdict into Compose state. check suspends on checkLaunchGate,
 * then writes a string tag into launchState and fills errorMessage or one of the two update-info
 * states to match the verdict. The UI reads these MutableStates to pick what it shows.
 */
package app.di

import android.content.Context
import androidx.compose.runtime.MutableState
import app.embedded.Maintenance
import app.embedded.UpdateAvailable
import app.embedded.UpdateRequired
import app.embedded.Allowed
import app.update.UpdateSettings
import app.vpn2.VpnUtil
import com.drarirel.app.MainActivity
import app.ui.compose.UpdateRequiredInfo

class LaunchGateCheck(
    private val activity: MainActivity,
    private val context: Context,
    private val launchState: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val updateInfo: MutableState<Any?>,
    private val allowedInfo: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The effect block MainActivityContent hands to LaunchedEffect; it runs check. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = check()

    /**
     * Writing through value is what notifies Compose readers of the state.
     */
    private fun MutableState<Any?>.setValue(value: Any?) {
        this.value = value
    }

    suspend fun check() {
        val state = activity.launchGateChecker.checkLaunchGate()
        when (state) {
            // Allowed is matched by equality rather than by type, so it is a single object, and
            // only launchState changes.
            Allowed -> launchState.setValue("allowed")
            is Maintenance -> {
                launchState.setValue("maintenance")
                errorMessage.setValue(state.message)
                // Stopping the VPN service is best effort. Any Exception it throws is swallowed,
                // so the maintenance tag and message already written stay in place.
                try {
                    VpnUtil.stopVpnService(context)
                } catch (t: Exception) {
                }
            }
            is UpdateRequired -> {
                // updateInfo is written before launchState, so the info is already set when the
                // tag becomes update_required.
                updateInfo.setValue(
                    UpdateRequiredInfo(
                        state.apkUrl,
                        state.latestVersionName,
                        state.changelog
                    )
                )
                launchState.setValue("update_required")
            }
            is UpdateAvailable -> {
                // An optional update still lets the app launch. Its details go to allowedInfo, not
                // updateInfo.
                allowedInfo.setValue(
                    UpdateRequiredInfo(
                        state.apkUrl,
                        state.latestVersionName,
                        state.changelog
                    )
                )
                launchState.setValue("allowed")
            }
        }
        // Checks the tag just written, which is allowed for both Allowed and UpdateAvailable.
        if ("allowed" == launchState.value) {
            // static read of UpdateSettings once launch is allowed; the value is not used
            UpdateSettings.value
        }
    }
}
