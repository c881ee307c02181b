package app.vpn2

import com.drarirel.app.vpn.DrariRelTileService

/**
 * The collectLatest block of tileStateObserver: each connection state redraws the tile. The body is
 * TileRefreshContinuation, the block as compiled.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun TileStateCollector(tileService: DrariRelTileService): suspend (ConnectionState) -> Unit =
    TileRefreshContinuation(tileService, null) as suspend (ConnectionState) -> Unit
