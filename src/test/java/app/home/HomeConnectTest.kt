package app.home

import android.content.Context
import androidx.compose.runtime.Recomposer
import androidx.test.core.app.ApplicationProvider
import app.di.UiActionRunner
import app.vpn2.ConnectionState
import app.vpn2.HealthState
import backend.BackendStandIn
import com.drarirel.app.R
import com.drarirel.app.ScreenTexts
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.ShadowVpnBuilder
import com.drarirel.app.vpn.VpnTestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The home screen's connect reaches Connected through the engine's first pick; disconnect ends it. */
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
        // The health check probes through the SOCKS port the TUIC engine serves.
        val manager = viewModel.connectionManager
        assertEquals(HealthState.Healthy, runBlocking { manager.watchdog.checkHealth() })
        // The connected home screen goes still: the hero spins only while a connect is prepared (frames come as the clock advances).
        ShadowChoreographer.setPaused(true)
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("somon_auth", 0).edit().putBoolean("id_saved_confirmed", true).commit()
        ScreenTexts.await(ScreenTexts.launch(), "VPN подключён")
        ScreenTexts.until("the connected home screen still") { Recomposer.runningRecomposers.value.none { it.hasPendingWork } }
        // The first Dead of the connected tunnel rotates the route.
        val failed = { backend.connectionReports().count { it.get("success") == false } }
        val failedBefore = failed()
        manager.watchdog.mutableHealthState.value = HealthState.Dead
        VpnTestHost.await({ "the route rotation" }) { manager.errorMessage.value == R.string.error_dead_data_path_route_rotation }
        VpnTestHost.await({ "its failed report" }) { failed() > failedBefore }

        viewModel.onDisconnectTapped()
        awaitState(ConnectionState.Disconnected)
    }

    /** The app opened with AUTO_CONNECT, as the widget and the tile open it, connects without a tap, the consent held. */
    @Test
    fun autoConnectLaunchConnects() {
        // The hero button spins while connecting: frames then come only as the test's clock advances.
        ShadowChoreographer.setPaused(true)
        val viewModel = VpnTestHost.homeViewModel()
        val earlier = backend.connectionReports().size
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("somon_auth", 0).edit().putBoolean("id_saved_confirmed", true).commit()
        ScreenTexts.launch(mapOf("AUTO_CONNECT" to true))
        awaitState(ConnectionState.Connected)
        VpnTestHost.await({ "the connection report" }) { backend.connectionReports().size > earlier }

        viewModel.onDisconnectTapped()
        awaitState(ConnectionState.Disconnected)
    }

    /** The server picked on the servers tab (UiActionRunner case 2) is the one the next connect uses. */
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
