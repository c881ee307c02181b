/*
 * Runs one connect and disconnect from the home view model with the Cyritia beta on, against a
 * backend that VpnTestHost starts once for the class. ShadowVpnBuilder and its Protect shadow are
 * installed through @Config for every test here. The test waits on DrariRelService's connection
 * state, then separately on the backend's reports, since a report can arrive after the state turns
 * Connected. It ends only when both the Cyritia session and the state are down.
 */
package app.home

import app.vpn2.ConnectionState
import backend.BackendStandIn
import com.drarirel.app.vpn.CyritiaVpnService
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.ShadowVpnBuilder
import com.drarirel.app.vpn.VpnTestHost
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class, ShadowVpnBuilder.Protect::class])
class HomeCyritiaConnectTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = VpnTestHost.startBackend()
        }
    }

    /** With the Cyritia beta on, connect reaches Connected over cy-1 (CyritiaRunner, CyritiaVpnService, the native session); disconnect ends the session. */
    @Test
    fun cyritiaBetaOnConnectsOverCyritia() {
        val viewModel = VpnTestHost.homeViewModel()

        // Set before connect, so that the connect path goes over Cyritia and server cy-1.
        viewModel.setCyritiaBeta(true)
        viewModel.connect()
        VpnTestHost.await({ "Connected, state ${DrariRelService.connectionState.value}" }) { DrariRelService.connectionState.value == ConnectionState.Connected }
        VpnTestHost.await({ "the connection report" }) { backend.connectionReports().isNotEmpty() }
        // single() also fails if more than one report arrived, for example a failed attempt before
        // the successful one.
        val report = backend.connectionReports().single()
        assertEquals(listOf("cy-1", "cyritia", true), listOf(report.get("server_id"), report.get("protocol"), report.get("success")))

        viewModel.onDisconnectTapped()
        VpnTestHost.await({ "the Cyritia session ended, state ${DrariRelService.connectionState.value}" }) {
            // Waiting on both, CyritiaVpnService.live being null and the Disconnected state, makes
            // the test end only after the session has stopped as well as the state.
            CyritiaVpnService.live == null && DrariRelService.connectionState.value == ConnectionState.Disconnected
        }
    }
}
