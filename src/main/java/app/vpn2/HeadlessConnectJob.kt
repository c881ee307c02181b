package app.vpn2

import android.util.Log
import com.drarirel.app.vpn.DrariRelService
import java.util.concurrent.CancellationException

/**
 * Reconnect a tunnel the OS already lost. [engine.connect] owns the state
 * transitions; a failure is reported as [ConnectionState.Failed].
 */
internal suspend fun VpnConnectionManager.headlessConnect() {
    try {
        // Refresh server list first
        refreshServerList()

        // Headless reconnect: Smart Connect picks the server, starting from
        // the user's stored selection.
        engine.connect(
            networkType = currentNetworkType(),
            preferredServerId = serverStore.getSelectedServerId(),
            preferredConnectionType = serverStore.getSelectedTransport(),
        )
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so without this rethrow a cancelled reconnect
        // would be reported as Failed.
        throw e
    } catch (e: Exception) {
        // Any other error becomes a terminal Failed state.
        Log.w("VpnConnectionManager", "Headless connect failed", e)
        DrariRelService.setConnectionState(ConnectionState.Failed)
    }
}
