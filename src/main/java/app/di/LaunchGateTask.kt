/*
 * Runs the launch gate check once and maps the result onto the app screen state. When the gate is
 * Allowed, the state changes only to lift a maintenance screen that is already showing.
 * Maintenance switches the screen to maintenance, stores the gate's message and tries to stop the
 * VPN, ignoring any exception from that. Both update outcomes leave the state unchanged.
 * LaunchGateTask wraps launchGateTask as a coroutine block that takes a CoroutineScope and ignores
 * both the scope and its completion argument.
 */
package app.di

import android.content.Context
import androidx.compose.runtime.MutableState
import app.embedded.Allowed
import app.embedded.Maintenance
import app.embedded.UpdateAvailable
import app.embedded.UpdateRequired
import app.vpn2.VpnUtil
import com.drarirel.app.MainActivity

internal suspend fun launchGateTask(
    activity: MainActivity,
    applicationContext: Context,
    state: MutableState<String>,
    maintenanceMessage: MutableState<String?>
) {
    when (val gate = activity.launchGateChecker.checkLaunchGate()) {
        Allowed -> {
            // Gate cleared — if we were showing maintenance, remove the blocking screen now.
            if (state.value == "maintenance") {
                // Any other screen is kept, so a state of "welcome" stays "welcome" rather than
                // becoming "allowed".
                state.value = "allowed"
            }
        }
        is Maintenance -> {
            state.value = "maintenance"
            maintenanceMessage.value = gate.message
            // Best-effort VPN stop.
            try { VpnUtil.stopVpnService(applicationContext) } catch (e: Exception) {}
        }
        is UpdateAvailable,
        is UpdateRequired -> {
        }
    }
}

/** The launch block MainLaunchTask builds with `new LaunchGateTask(activity, context, state, message, null)`; it runs launchGateTask. */
class LaunchGateTask(
    private val activity: MainActivity,
    private val applicationContext: Context,
    private val state: MutableState<String>,
    private val maintenanceMessage: MutableState<String?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        launchGateTask(activity, applicationContext, state, maintenanceMessage)
}
