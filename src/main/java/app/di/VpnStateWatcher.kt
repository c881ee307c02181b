/*
 * Collects the VPN service's connection state while the coroutine runs. distinctUntilChanged drops
 * consecutive equal values, so the ConnectionStateCollector bound to the app only receives
 * changes.
 */
package app.di

import app.vpn.ConnectionStateCollector
import com.drarirel.app.DrariRelApp
import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

// The coroutine DrariRelApp launches for the whole life of the process.
class VpnStateWatcher(
    private val app: DrariRelApp
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = watch()

    suspend fun watch() {
        X4.o_2(DrariRelService.connectionState, 0)
            .distinctUntilChanged()
            .collect(ConnectionStateCollector(1, app))
    }
}
