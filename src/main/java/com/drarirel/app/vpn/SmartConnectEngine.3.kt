package com.drarirel.app.vpn

import android.content.Context
import android.util.Log
import app.embedded.ConnectProfile
import app.embedded.RegisteredServer
import app.embedded.ServerRegistry
import app.embedded.SmartConnectStore
import app.embedded.VpnConfigRepository
import app.ui5.VpnUiUtils
import app.vpn2.ClockSkewGuard
import app.vpn2.NetworkType
import app.vpn2.SwitchingServerState
import app.vpn2.VpnRunner
import kotlinx.coroutines.flow.MutableStateFlow

class SmartConnectEngine(
    context: Context,
    val configRepo: VpnConfigRepository,
    val serverRegistry: ServerRegistry,
    private val runners: Map<String, VpnRunner>,
) {
    private val smartStore = SmartConnectStore(context)
    private val _status = MutableStateFlow<Any?>(null)

    // Once set, the cyritia server walks stop and report failure.
    @Volatile
    private var paywallBlocked = false

    companion object {
        const val TAG = "SmartConnectEngine"
    }

    suspend fun connectCyritiaOnly(
        networkType: NetworkType,
        connectFn: suspend (ConnectProfile, Boolean) -> Boolean,
        autoMode: Boolean = false,
        preResolvedServerName: String? = null,
    ): Boolean {
        fun withCyritia(servers: List<RegisteredServer>): List<RegisteredServer> =
            servers.filter { it.enabledProtocols.contains("cyritia") }

        // Cyritia servers among the auto-selected ones; if every cyritia server is left out,
        // all of them are used instead.
        suspend fun cyritiaServers(networkType: NetworkType): List<RegisteredServer> {
            // An empty result here returns before selectAutoServers runs, so the fallback below
            // only applies when cyritia servers exist.
            val cyritiaServers = withCyritia(availableServers())
            if (cyritiaServers.isEmpty()) return cyritiaServers

            val clean = selectAutoServers(networkType).let(::withCyritia)
            if (clean.isEmpty()) {
                Log.w(
                    TAG,
                    "CYRITIA_MODE: every cyritia node is banned (${cyritiaServers.size} of them); "
                        + "using them all rather than hiding the beta for the length of a ban",
                )
            }
            // With no fallback, a network where every cyritia server is excluded would never offer
            // cyritia at all.
            return clean.ifEmpty { cyritiaServers }
        }

        val cyritiaRunner = runners["cyritia"]
        // Checked before any profile is fetched, so a build without the runner makes no network
        // calls.
        if (cyritiaRunner == null) {
            Log.w(TAG, "CYRITIA_MODE: no Cyritia runner in this build")
            return false
        }

        // A pre-resolved server bypasses auto selection: every variant of the picked
        // server is tried.
        if (preResolvedServerName != null) {
            // Candidates come from all available cyritia servers, not selectAutoServers, so
            // auto-selection exclusions do not apply to a picked server.
            val candidates = VpnUiUtils.filterBySelectedId(
                preResolvedServerName,
                withCyritia(availableServers()),
            )
            Log.i(TAG, "CYRITIA_PICKED servers=${candidates.map { it.id }}")
            // Checked once, before the first connect attempt; the default mode below makes no such
            // call.
            ClockSkewGuard.checkClockSkew()
            for (server in candidates) {
                val profile = fetchProfile(server, "cyritia")
                if (profile == null) {
                    // A null profile ends the whole attempt only when paywallBlocked is set;
                    // otherwise this server is skipped.
                    if (paywallBlocked) return false
                    continue
                }
                for (variant in profileVariants(profile, networkType)) {
                    if (connectFn(variant, false)) return true
                }
            }
            return false
        }

        // Default mode: the best three cyritia servers by metrics, or none at all if any
        // cyritia server failed within the last 30 minutes. Only the first variant of a
        // server is tried, and its result is final.
        if (autoMode) {
            val servers = availableServers()
            val metricsOf = cyritiaMetricsOf(networkType)
            // 1_800_000 ms is 30 × 60 × 1000, the 30-minute window; failures are counted under the
            // key "fail_<id>_cyritia".
            val recentFailures: (String) -> Int = {
                smartStore.countRecentTimestamps(1_800_000L, "fail_${it}_cyritia")
            }
            val defaultCandidates = withCyritia(servers)
                .let { candidates ->
                    if (candidates.any { recentFailures(it.id) > 0 }) {
                        // An empty list makes this mode return false without calling connectFn.
                        emptyList()
                    } else {
                        VpnUiUtils.sortByMetrics(candidates, metricsOf).take(3)
                    }
                }
            Log.i(TAG, "CYRITIA_DEFAULT servers=${defaultCandidates.map { it.id }}")
            for (server in defaultCandidates) {
                val profile = fetchProfile(server, "cyritia")
                if (profile == null) {
                    if (paywallBlocked) return false
                    continue
                }
                // A server whose profile yields no variants is skipped rather than ending the
                // loop.
                val variant = profileVariants(profile, networkType).firstOrNull() ?: continue
                return connectFn(variant, false)
            }
            return false
        }

        // Cyritia servers ranked by metrics; the catalog is refreshed once when it holds none.
        var cyritiaCatalog = cyritiaServers(networkType)
        if (cyritiaCatalog.isEmpty()) {
            Log.i(TAG, "CYRITIA_MODE: no cyritia node in the cached catalog; refreshing it")
            // A failed refresh is logged, not thrown, and the cached catalog is searched again
            // unchanged.
            runCatching { configRepo.fetchServers() }
                .onSuccess { serverRegistry.mergeServers(it) }
                .onFailure { e -> Log.w(TAG, "CYRITIA_MODE: catalog refresh failed: ${e.message}") }
            // This is recomputed after the merge so newly listed cyritia servers can be picked up.
            cyritiaCatalog = cyritiaServers(networkType)
        }
        val candidates = VpnUiUtils.sortByMetrics(
            cyritiaCatalog,
            cyritiaMetricsOf(networkType),
        )
        Log.i(TAG, "CYRITIA_MODE servers=${candidates.map { it.id }}")
        if (candidates.isEmpty()) {
            Log.w(TAG, "CYRITIA_MODE: no server in the catalog offers cyritia, even after a refresh")
            return false
        }
        ClockSkewGuard.checkClockSkew()

        var firstServer = true
        for (server in candidates) {
            // Only a move on to a later server is reported as a switch.
            if (!firstServer) {
                // The status is never reset in this method, so a switch state stays after the loop
                // ends.
                _status.value = SwitchingServerState(server.name)
            }
            firstServer = false
            val profile = fetchProfile(server, "cyritia")
            if (profile == null) {
                // Paywalled: stop trying servers.
                if (paywallBlocked) return false
                continue // no profile: try the next server
            }
            // Try every variant of this server's Cyritia profile before moving on
            // to the next server.
            for (variant in profileVariants(profile, networkType)) {
                if (connectFn(variant, false)) return true
            }
        }
        return false
    }

}
