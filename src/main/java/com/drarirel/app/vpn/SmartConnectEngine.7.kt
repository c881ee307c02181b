package com.drarirel.app.vpn

import android.os.SystemClock
import android.util.Log
import app.diagnostics.DiagSnapshot
import app.diagnostics.DiagSnapshotBuilder
import app.diagnostics.DiagStore
import app.embedded.ConnectProfile
import app.embedded.EmergencyCandidate
import app.embedded.FailureReason
import app.embedded.IntervalHolder
import app.embedded.NetFailEvent
import app.embedded.NetGate
import app.embedded.Protocols
import app.embedded.ReadyResult
import app.embedded.ReasonedFailure
import app.embedded.RegisteredServer
import app.embedded.ServerComparator
import app.embedded.SmartConnectStore
import app.embedded.VpnConfigRepository
import app.probe.ProbeTarget
import app.probe.ProbeTimeouts
import app.vpn.model.ServerInfo
import app.vpn2.FailureResult
import app.vpn2.NetworkType
import app.vpn2.ProtocolComparator
import app.vpn2.ProtocolConfig
import app.vpn2.VpnProtocol
import app.vpn2.VpnUtil
import app.vpn2.XrayConfigRewriter
import kotlin.math.truncate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * SmartConnectEngine.
 * Smart auto-connect with failover: config fetch → probe variants → connect.
 */
class SmartConnectEngine(
    val configRepo: VpnConfigRepository,
) {

    // Set when the backend answers paywall_blocked (HTTP 402); stops the failover chain.
    @Volatile private var paywallBlocked = false

    private val smartStore: SmartConnectStore
    private val cyritiaEnabled: () -> Boolean
    private val cyritiaExplicit: () -> Boolean
    private val protocolLock: () -> String
    private val reportingScope: CoroutineScope
    private val staleCatalog: IntervalHolder

    private val diagCollector: DiagSnapshotBuilder by lazy { DiagSnapshotBuilder(this) }
    val diagLog: DiagStore by lazy { DiagStore(this) }

    private val netGate: NetGate

    suspend fun fetchProfile(server: RegisteredServer, protocol: String): ConnectProfile? {
        val t0 = SystemClock.elapsedRealtime()
        return try {
            val configResult = configRepo.fetchConfigWithRetry(
                protocol = protocol,
                serverId = server.id,
            )
            // HTTP 402 paywall signal: stop the failover chain.
            if (configResult is ReasonedFailure &&
                configResult.reason == FailureReason.Auth &&
                configResult.message == "paywall_blocked") {
                paywallBlocked = true
                Log.i(
                    "SmartConnectEngine",
                    "PAYWALL_BLOCK (HTTP 402) from ${server.id}: aborting failover chain",
                )
                // This returns from fetchProfile itself, so the catch block and its cooldown do
                // not run.
                return null
            }
            // A config_unavailable refusal triggers a rate-limited live catalog refresh.
            if (configResult is ReasonedFailure &&
                configResult.reason == FailureReason.ConfigUnavailable) {
                refreshStaleCatalog(server.id, protocol)
            }
            // Every non-ready result ends here with null and, unlike a thrown error, sets no
            // cooldown. Paywall and config_unavailable failures have already been handled above.
            val ready = (configResult as? ReadyResult) ?: return null
            val elapsed = SystemClock.elapsedRealtime() - t0
            Log.i("SmartConnectEngine", "TIMING fetchProfile api=${elapsed}ms server=${server.id} protocol=$protocol")

            val configText = ready.configText ?: return null
            // The response's own id and name win; the requested server fills in when they are
            // absent.
            val serverId = ready.serverId ?: server.id
            val serverName = ready.serverName ?: server.name
            val proto = protocolNameToVpnProtocol(ready.protocol ?: protocol)
            val extra = ready.hints.build()

            val config = ProtocolConfig(
                serverId = serverId, serverName = serverName,
                configText = configText, protocol = proto, extra = extra,
            )

            configRepo.createProfile(config, ready.source)
        } catch (e: Exception) {
            Log.w("SmartConnectEngine", "Config fetch error for ${server.id}/$protocol: ${e.message}")
            // Mark this server/protocol pair as failed for 30 minutes.
            smartStore.setCooldown(1_800_000L, "fail_${server.id}_$protocol")
            recordConfigFetchFailure(server.id, protocol, e, SystemClock.elapsedRealtime() - t0)
            null
        }
    }

    /**
     * Masks a per-device credential (a UUID) so a shared diagnostics report can't leak it.
     * Keeps the first and last 4 characters so devices can still be told apart.
     */
    private fun maskedUuid(uuid: String): String {
        // find matches anywhere in the input, so surrounding text is ignored. Input with no
        // UUID-shaped part yields "-". For example, "abcd1234-0000-0000-0000-000000005678" becomes
        // "abcd…5678".
        val m = Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")
            .find(uuid) ?: return "-"
        val v = m.value
        return "${v.take(4)}…${v.takeLast(4)}"
    }

    // Called by the net gate when a network bucket is held back.
    private fun onNetFail(it: NetFailEvent) {
        Log.w("SmartConnectEngine", "SMART_NETFAIL bucket=${it.bucket} nodes=${it.nodes} held=${it.held}")
    }

    /**
     * On cellular, once VLESS has failed, emergency candidates are reordered by protocol
     * priority: XHTTP > AmneziaWG > embedded Reality.
     */
    private fun orderEmergencyCandidates(
        candidates: List<EmergencyCandidate>,
        networkType: NetworkType,
        cellularEmergencyFailed: Boolean = false,
    ): List<EmergencyCandidate> {
        var ordered = candidates
        // Outside cellular, or before VLESS has failed, candidates keep their given order.
        if (networkType == NetworkType.CELLULAR && cellularEmergencyFailed) {
            Log.w(
                "SmartConnectEngine",
                "EMERGENCY_ORDER cellular VLESS failed; order=XHTTP > AmneziaWG > embedded Reality",
            )
            ordered = ordered.sortedWith(ProtocolComparator())
        }
        return ordered
    }

    /**
     * Deduplicates variants by profile id, puts the last-known-good profile for this
     * network first and keeps at most five.
     */
    private fun orderedVariants(variants: List<ConnectProfile>, networkType: NetworkType): List<ConnectProfile> {
        // Keeps the first profile seen for each id, so the base profile wins over a later
        // duplicate.
        val unique = variants.distinctBy { it.profileId }
        val last = smartStore.loadStoredConnection(networkType)
        val lastId = last?.profileId
        // Last-known-good first; the rest keep their order.
        var orderedIds = unique.map { it.profileId }
        if (lastId != null && orderedIds.contains(lastId)) {
            // The reorder runs before the cap of five, so the last-known-good profile survives it.
            // For ids [A,B,C,D,E,F] with last F, the result is [F,A,B,C,D].
            orderedIds = listOf(lastId) + orderedIds.filter { it != lastId }
        }
        val out = orderedIds.mapNotNull { id -> unique.firstOrNull { it.profileId == id } }
        return out.take(5)
    }

    private fun probeTargetFor(server: RegisteredServer, networkType: NetworkType): ProbeTarget? {
        val base = server.fallbackOrder
        val sortedFallback = if (networkType == NetworkType.CELLULAR) {
            // Only the transport choice is reordered on cellular; ServerInfo below still receives
            // the unsorted fallbackOrder.
            base.sortedWith(ServerComparator(3))
        } else base
        // Returns null when no fallback transport has probe timeouts, so the server cannot be
        // probed.
        val transport = sortedFallback.firstOrNull { it in ProbeTimeouts.transports } ?: return null
        val serverInfo = ServerInfo(
            server.id, server.name, server.country,
            transport, server.online, "",
            null, null, base,
        )
        return ProbeTarget(serverInfo, transport)
    }

    private fun profileVariants(profile: ConnectProfile, networkType: NetworkType): List<ConnectProfile> {
        // The profile as fetched is always the first variant; alternates follow.
        val variants = mutableListOf(profile)
        val config = profile.config
        val extra = config.extra
        val endpointPort = profile.port
        val endpointMtu = profile.mtu
        val sourceServerId = profile.source

        // ── VLESS variants ────────────────────────────────────────────────────────
        // Route-aware variants from route_options (alternate SNI, service_name, path
        // and port); when those yield nothing, plain port variants from port_options.
        val protocol = config.protocol
        if (protocol == VpnProtocol.VLESS) {
            val routeOptionsJson = extra["route_options"]
            val configText = config.configText
            var routeVariants: List<String> = emptyList()
            if (routeOptionsJson != null && routeOptionsJson.isNotBlank()) {
                // Try to parse structured route options from extra
                val arr = try {
                    JSONArray(routeOptionsJson)
                } catch (_: Exception) {
                    null
                }
                if (arr != null) {
                    val result = mutableListOf<String>()
                    for (i in 0 until arr.length()) {
                        val routeObj = arr.optJSONObject(i) ?: continue
                        val port = routeObj.optInt("port", 0)
                        // optInt returns 0 for a missing port, so entries without a usable port
                        // and entries that repeat the current endpoint port are skipped.
                        if (port <= 0 || (endpointPort != null && port == endpointPort)) continue
                        val sni = routeObj.optString("sni").takeIf { it.isNotBlank() }
                        val serviceName = routeObj.optString("service_name").takeIf { it.isNotBlank() }
                        val path = routeObj.optString("path").takeIf { it.isNotBlank() }
                        val rewritten = XrayConfigRewriter.rewriteConfig(configText, sni, serviceName, port, path)
                        // A rewrite identical to the base config would only duplicate the base
                        // profile, so it is dropped.
                        if (rewritten != configText) result.add(rewritten)
                    }
                    routeVariants = result.distinct()
                }
            }
            if (routeVariants.isEmpty()) {
                // Fallback: use port_options to generate simple port variants
                val portOptions = extra["port_options"]
                    ?.split(",")
                    ?.mapNotNull { it.trim().toIntOrNull() }
                    ?: emptyList()
                routeVariants = portOptions.distinct()
                    .filter { endpointPort == null || it != endpointPort }
                    .map { port ->
                        XrayConfigRewriter.rewriteConfig(configText, null, null, port, null)
                    }
                    .filter { it != configText }
            }
            for (variantConfig in routeVariants) {
                variants += configRepo.createProfile(config.copy(configText = variantConfig), sourceServerId)
            }
            // VLESS returns here, so the WireGuard port and MTU hints below never apply to it.
            return orderedVariants(variants, networkType)
        }

        // ── WireGuard / AmneziaWG variants ─────────────────────────────────────────
        // The selected endpoint stays first; port and MTU alternates come from the
        // profile's extra hints.
        extra["port_options"]
            ?.split(",")
            ?.mapNotNull { it.trim().toIntOrNull() }
            ?.filter { endpointPort == null || it != endpointPort }
            ?.forEach { port ->
                variants += configRepo.createProfile(
                    config.copy(configText = rewriteEndpointPort(config.configText, port)),
                    sourceServerId,
                )
            }

        extra["mtu_options"]
            ?.split(",")
            ?.mapNotNull { it.trim().toIntOrNull() }
            ?.filter { endpointMtu == null || it != endpointMtu }
            ?.forEach { mtu ->
                variants += configRepo.createProfile(
                    config.copy(configText = rewriteMtu(config.configText, mtu)),
                    sourceServerId,
                )
            }

        return orderedVariants(variants, networkType)
    }


    // MARK: - Protocol helpers

    /**
     * Protocol admission gate.
     *  - Cyritia: only admitted when it is both enabled and explicitly enabled.
     *  - Every protocol must match the current protocol lock.
     */
    private fun protocolAllowed(rawProtocol: String): Boolean {
        // Cyritia needs both flags. Any other protocol only has to pass the lock check.
        val cyritiaAllowed = cyritiaEnabled() && cyritiaExplicit()
        val killed = VpnUtil.normalizeProtocol(rawProtocol) == "cyritia"
        if (killed && !cyritiaAllowed) return false
        return Protocols.matchesTransport(protocolLock(), rawProtocol)
    }

    fun protocolName(protocol: VpnProtocol): String = when (protocol) {
        VpnProtocol.WireGuard -> "wireguard"
        VpnProtocol.AmneziaWG -> "amneziawg"
        VpnProtocol.VLESS -> "vless"
        VpnProtocol.Hysteria2 -> "hysteria2"
        VpnProtocol.TUIC -> "tuic"
        VpnProtocol.Cyritia -> "cyritia"
        VpnProtocol.BelleDor -> "belledor"
    }

    private fun protocolNameToVpnProtocol(name: String): VpnProtocol = when (VpnUtil.normalizeProtocol(name)) {
        "hysteria2" -> VpnProtocol.Hysteria2
        "tuic" -> VpnProtocol.TUIC
        "belledor" -> VpnProtocol.BelleDor
        "cyritia" -> VpnProtocol.Cyritia
        "vless" -> VpnProtocol.VLESS
        "amneziawg" -> VpnProtocol.AmneziaWG
        else -> VpnProtocol.WireGuard
    }

    /**
     * Reports the diagnostics of one connection attempt in {@link reportingScope}.
     */
    private fun recordAttempt(profile: ConnectProfile, failure: FailureResult?, metrics: DiagSnapshot) {
        reportingScope.launch { DiagnosticsReporting.reportSuccess(profile, metrics, this@SmartConnectEngine, failure) }
    }

    /**
     * Reports a failed config fetch with server, protocol, error and elapsed time
     * in {@link reportingScope}.
     */
    private fun recordConfigFetchFailure(serverId: String?, protocol: String, error: Exception, elapsedMs: Long) {
        reportingScope.launch { DiagnosticsReporting.reportConfigFailure(error, serverId, protocol, elapsedMs, this@SmartConnectEngine) }
    }

    // Records a failed attempt; the server is banned for this bucket after three
    // consecutive failures, an average health below 50 or a score below 20.
    private fun recordFailureScore(bucket: String, serverId: String, protocol: String, attemptMs: Int, errorCode: String) {
        smartStore.recordResult(
            network = bucket,
            serverId = serverId,
            success = false,
            latencyMs = null,
            probeMs = attemptMs,
            errorCode = errorCode,
            protocol = protocol,
        )

        // Read after recordResult above, so the count includes this failure.
        val cooldownKey = SmartConnectStore.statsPrefix(bucket, serverId) + "consecutive_failures"
        val cooldownValue = smartStore.prefs.getInt(cooldownKey, 0)
        val stats = smartStore.loadStats(bucket, serverId, null, 0)
        val failureRate = truncate(stats.truePercentage)
        // The ban fires on any one of these: at least three consecutive failures, an average
        // health below 50, or a truncated truePercentage below 20. For example, 19.9 truncates to
        // 19 and bans.
        val shouldBan = cooldownValue >= 3 || stats.avgHealth?.let { it < 50.0 } == true || failureRate < 20.0
        if (shouldBan) {
            // Serialized on netGate so concurrent failures for a bucket apply their bans one at a
            // time.
            val appliedMs = synchronized(netGate) {
                netGate.banStore.applyBan(netGate.banDuration(), bucket, serverId)
            }
            // Integer division, so 90000 ms logs as 1 min.
            val minutes = appliedMs / 60_000
            Log.w("SmartConnectEngine", "SMART_BAN bucket=$bucket server=$serverId for=${minutes}min")
        }
    }

    /**
     * Triggers a rate-limited live catalog refresh after a server/protocol was refused
     * with config_unavailable. Debounced so a burst of failovers refreshes only once
     * per interval.
     */
    private fun refreshStaleCatalog(serverId: String, protocol: String) {
        val now = SystemClock.elapsedRealtime()
        synchronized(staleCatalog) {
            val last = staleCatalog.lastMs
            // Check and update happen under one lock, so only one caller per interval gets
            // through. With an interval of 60000 ms, a refusal at 40000 ms after one at 10000 ms
            // is skipped. If now is before last, the refresh runs anyway.
            if (last != null && now >= last && now - last < staleCatalog.intervalMs) return
            staleCatalog.lastMs = now
        }
        Log.i(
            "SmartConnectEngine",
            "STALE_CATALOG refusal for $serverId/$protocol: refreshing the server list",
        )
        // The refresh runs in reportingScope and does not block the failover in progress.
        reportingScope.launch { runStaleCatalogRefresh(configRepo) }
    }

    companion object
}
