package app.home

import app.vpn2.ConnectionState
import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.delay

/**
 * Toggle path that decides by the service's real state: when it is connected, connecting or
 * reconnecting, disconnect and wait (up to 4 seconds) for it to reach Disconnected, then start the
 * connect path. Otherwise connect right away.
 */
internal suspend fun HomeViewModel.awaitDisconnect() {
    val state = DrariRelService.connectionState.value
    when {
        (state == ConnectionState.Connected || state == ConnectionState.Connecting || state == ConnectionState.Reconnecting) -> {
            onDisconnectTapped()
            // Don't connect until the teardown has finished or the wait runs out.
            var waited = 0
            // Polls every 100 ms, at most 40 times (about 4 s). The connect still happens if
            // Disconnected is never reached.
            while (DrariRelService.connectionState.value != ConnectionState.Disconnected && waited < 4000) {
                delay(100)
                waited += 100
            }
            // Reset to 0 in both branches before onConnectTapped, so no earlier tap time carries
            // into this connect.
            lastConnectTapMs = 0L
            onConnectTapped()
        }
        else -> {
            lastConnectTapMs = 0L
            onConnectTapped()
        }
    }
}
