package com.drarirel.app.vpn

import app.di.ApplicationComponentImpl
import app.embedded.ServerMetrics
import app.embedded.ServerRegistry
import app.ui2.AppUiUtils.Companion.computeScore
import app.vpn.model.ServerInfo
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** The engine's order: a faster average connect and a lower probe latency each rank a server higher. */
    @Test
    fun fasterConnectAndLowerLatencyRankHigher() {
        fun metrics(connectMs: Int?, latencyMs: Int?) = ServerMetrics(5, 0, connectMs, 100.0, emptyList<Boolean>(), latencyMs, 1)
        assertTrue(computeScore(metrics(800, null)) > computeScore(metrics(6000, null)))
        assertTrue(computeScore(metrics(null, 60)) > computeScore(metrics(null, 400)))
    }

    /** The registry the engine reads keeps each server's cellular fallback order through its cache. */
    @Test
    fun registryCacheKeepsTheCellularOrder() {
        val component = VpnTestHost.prepare().generatedComponent() as ApplicationComponentImpl
        val registry = component.serverRegistryProvider.get() as ServerRegistry
        registry.importServers(listOf(ServerInfo("c-1", "C", "NL", "vless", true, null, null, null, listOf("vless", "tuic"),
            listOf("vless", "tuic"), null, 0, listOf("tuic"), "", "", null, null, 0)))
        assertEquals(listOf("tuic"), registry.loadCachedServers().single { it.id == "c-1" }.cellularFallbackOrder)
    }
}
