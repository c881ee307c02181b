package app.di

import app.vpn.ConnectionStateCollector
import com.drarirel.app.DrariRelApp
import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.flow.distinctUntilChanged

class VpnStateWatcher(
    private val app: DrariRelApp
) {
    suspend fun watch() {
        // Equal consecutive states are dropped, so the collector only sees changes.
        X4.o_2(DrariRelService.connectionState, 0)
            .distinctUntilChanged()
            .collect(ConnectionStateCollector(1, app))
    }
}
