package app.home

import app.di.UiActionRunner
import app.vpn2.ConnectionState
import backend.BackendStandIn
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.ShadowVpnBuilder
import com.drarirel.app.vpn.VpnTestHost
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 8: the home screen's connect reaches Connected through the engine's first pick; disconnect ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class HomeConnectTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = VpnTestHost.startBackend()
        }
    }

    @Test
    fun connectFromHomeThenDisconnect() {
        val viewModel = VpnTestHost.homeViewModel()
        viewModel.connect()
        awaitState(ConnectionState.Connected)
        VpnTestHost.await({ "the connection report" }) { backend.connectionReports().isNotEmpty() }
        // The engine names the server after it sets Connected, before it reports.
        assertEquals("Нидерланды", DrariRelService.connectedServerName.value)
        val report = backend.connectionReports().single()
        assertEquals(listOf("nl-1", "tuic", true), listOf(report.get("server_id"), report.get("protocol"), report.get("success")))

        viewModel.onDisconnectTapped()
        awaitState(ConnectionState.Disconnected)
    }

    /** Issue 9: the server picked on the servers tab (UiActionRunner case 2) is the one the next connect uses. */
    @Test
    fun pickedServerIsTheOneConnected() {
        val viewModel = VpnTestHost.homeViewModel()
        val earlier = backend.connectionReports().size

        UiActionRunner(viewModel, "de-1", "amneziawg", 2).invoke()
        viewModel.connect()
        awaitState(ConnectionState.Connected)
        VpnTestHost.await({ "the connection report" }) { backend.connectionReports().size > earlier }
        assertEquals("Германия", DrariRelService.connectedServerName.value)
        val report = backend.connectionReports().drop(earlier).single()
        assertEquals(listOf("de-1", "amneziawg", true), listOf(report.get("server_id"), report.get("protocol"), report.get("success")))

        viewModel.onDisconnectTapped()
        awaitState(ConnectionState.Disconnected)
    }

    private fun awaitState(expected: ConnectionState) =
        VpnTestHost.await({ "$expected, state ${DrariRelService.connectionState.value}" }) { DrariRelService.connectionState.value == expected }
}
