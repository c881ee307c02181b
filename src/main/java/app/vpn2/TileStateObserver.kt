/*
 * Feeds each connection state to TileStateCollector; a newer state cancels the handler still
 * running.
 */
package app.vpn2

import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.DrariRelTileService
import kotlinx.coroutines.flow.collectLatest

internal suspend fun tileStateObserver(tileService: DrariRelTileService) {
    DrariRelService.connectionState.collectLatest(TileStateCollector(tileService))
}
