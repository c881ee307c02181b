/*
 * Checks under Robolectric that the quick-settings tile mirrors DrariRelService's connection state
 * while it is listening. The state is set first, then the service is created and told to start
 * listening. The main looper is idled so that queued work runs before the tile is read.
 */
package com.drarirel.app.vpn

import android.os.Looper
import android.service.quicksettings.Tile
import app.vpn2.ConnectionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrariRelTileServiceTest {
    /**
     * The state is set on DrariRelService itself rather than on an instance, so it outlives each
     * test and must be put back to Disconnected.
     */
    @After fun reset() = DrariRelService.setConnectionState(ConnectionState.Disconnected)

    /** While the panel is open the tile follows the connection state as it changes. */
    @Test
    fun tileFollowsTheConnectionState() {
        DrariRelService.setConnectionState(ConnectionState.Connected)
        val service = Robolectric.setupService(DrariRelTileService::class.java)
        service.onStartListening()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Tile.STATE_ACTIVE, service.qsTile.state)

        // The state changes after listening began, so the tile has to pick up changes while open,
        // not just read the state in onStartListening.
        DrariRelService.setConnectionState(ConnectionState.Disconnected)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Tile.STATE_INACTIVE, service.qsTile.state)
        service.onStopListening()
    }
}
