package app.di

import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.home.HomeViewModel
import app.vpn2.ConnectionState
import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a connect request. While no tunnel is up or being set up, asks for the VPN
 * permission first, or starts the connection right away when it is already granted.
 */
internal fun connectRequestCollector(
    viewModel: HomeViewModel,
    context: Context,
    permissionLauncher: ActivityResultLauncher<Intent>,
) = FlowCollector<Unit> {
    // Counted for every request, including ones ignored below because a tunnel is already active.
    viewModel.session.tracker.onConnectRequested()
    val state = DrariRelService.connectionState.value
    // Repeated taps while connected, connecting or reconnecting do nothing, so no second session
    // is started.
    if (state != ConnectionState.Connected &&
        state != ConnectionState.Connecting &&
        state != ConnectionState.Reconnecting
    ) {
        // Returns null once the user has already granted the VPN permission.
        val intent = VpnService.prepare(context)
        if (intent == null) {
            // Clears the previous error so it is not shown against this new attempt.
            DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(lastError = null)
            viewModel.connect()
        } else {
            permissionLauncher.launch(intent)
        }
    }
}

/**
 * Writes into [target] whether the condition held for the list's current position,
 * or false while the source flow reports false.
 */
internal fun conditionCollector(
    target: MutableState<Boolean>,
    listState: m.i0_2,
    condition: MutableState<(Int, Int) -> Boolean>,
) = FlowCollector<Boolean> { active ->
    target.value = if (active) condition.value(listState.c(), listState.d.value) else false
}
