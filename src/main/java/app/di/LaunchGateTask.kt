package app.di

import android.content.Context
import androidx.compose.runtime.MutableState
import app.embedded.LaunchGateAllowed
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
    // UpdateAvailable and UpdateRequired leave both states unchanged.
    when (val gate = activity.launchGateChecker.check()) {
        LaunchGateAllowed -> {
            // Gate cleared — if we were showing maintenance, remove the blocking screen now.
            if (state.value == "maintenance") {
                // Only leaves the maintenance screen; any other screen is kept as it is.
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
