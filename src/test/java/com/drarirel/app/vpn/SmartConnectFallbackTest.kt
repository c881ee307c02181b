package com.drarirel.app.vpn

import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A server whose config the backend refuses is passed over for the next one the engine orders. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class SmartConnectFallbackTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = VpnTestHost.startBackend()
        }
    }

    @Test
    fun refusedConfigFallsBackToNextServer() {
        // nl-1 comes first in the engine's order (HomeConnectTest connects to it); de-1 is next.
        BackendStandIn.refuseConfig("nl-1")
        val viewModel = VpnTestHost.homeViewModel()

        viewModel.connect()
        VpnTestHost.await({ "a report for de-1, reports ${backend.connectionReports()}" }) {
            backend.connectionReports().any { it.get("server_id") == "de-1" }
        }
        // No attempt ran on the refused server: the first report is the next server's.
        assertEquals("de-1", backend.connectionReports().first().get("server_id"))
    }
}
