package app.vpn2

import android.util.Log
import com.drarirel.app.vpn.DrariRelService
import java.util.concurrent.CancellationException

/**
 * End the Smart Connect session gracefully. [disconnect] owns the state
 * mutations.
 */
internal suspend fun VpnConnectionManager.surfaceDisconnect() {
    try {
        engine.disconnect()
    } catch (e: CancellationException) {
        // Rethrow cancellation so a cancelled job does not record a disconnect.
        throw e
    } catch (e: Exception) {
        // Other errors are logged, not propagated.
        Log.w("VpnConnectionManager", "Surface disconnect failed", e)
        // Still record the disconnect the user asked for.
        DrariRelService.setConnectionState(ConnectionState.Disconnected)
    }
}
