package com.drarirel.app.vpn

import app.diagnostics.DiagSnapshot
import app.embedded.BucketState
import app.embedded.ConfigSource
import app.embedded.ConnectProfile
import app.embedded.FailureRecord
import app.embedded.NetGate
import app.embedded.ProbeResultStore
import app.embedded.ProfileUtils
import app.embedded.RecordHoldMode
import app.embedded.RegisteredServer
import app.embedded.SmartConnectStore
import app.embedded.TransportMode
import app.netgate.recentFailureBurst
import app.network.getNetworkLabel
import app.probe.ProbeController
import app.probe.ProbeState
import app.probe.TransportResult
import app.scoring.computeScore
import app.belledor.BelleDorServer
import app.vpn2.Candidate
import app.vpn2.CarrierProvider
import app.vpn2.FailureResult
import app.vpn2.NetworkType
import app.vpn2.SmartConnectDecision
import app.vpn2.VpnProtocol
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class SmartConnectEngine(
    private val smartStore: SmartConnectStore,
    private val probeStore: ProbeResultStore,
    private val carrierProvider: CarrierProvider,
    private val probeOrchestrator: ProbeController,
    private val netAttributionOn: () -> Boolean,
    private val controlReachable: () -> Boolean,
    private val reportingScope: CoroutineScope,
    private val netGate: NetGate
) {
    private var lastDecision: SmartConnectDecision? = null
    @Volatile
    var cyritiaPreferredAttempt: Boolean = false
    val pendingVkFailures = ConcurrentLinkedQueue<suspend () -> Unit>()

    private fun reportFailureIfRemote(
        profile: ConnectProfile,
        result: FailureResult,
        params: NetworkType,
        diag: DiagSnapshot? = null
    ) {
        // An emergency profile takes precedence over the Network source check. Profiles that match
        // neither are neither uploaded nor scored.
        val mode = when {
            ProfileUtils.isEmergencyProfile(profile) -> TransportMode.EMERGENCY
            profile.source == ConfigSource.Network -> TransportMode.PLAIN
            else -> TransportMode.NONE
        }
        if (mode == TransportMode.EMERGENCY) {
            // Emergency failures are uploaded with the server override applied. They skip the
            // cooldown marker, the VK TURN queue and local scoring.
            val upload = ProfileUtils.applyServerOverride(diag, profile.config.serverId, true)
            reportingScope.launch { uploadFailureBestEffort(profile, result, upload) }
            return
        }
        if (mode != TransportMode.PLAIN) {
            return
        }
        val serverId = profile.config.serverId
        val protocol = protocolName(profile.config.protocol)
        // Failure marker kept for 30 minutes
        smartStore.putCooldown(30 * 60 * 1000L, "fail_${serverId}_$protocol")
        val failRequest: suspend () -> Unit = { uploadFailureBestEffort(profile, result, diag) }
        if (profile.config.protocol == VpnProtocol.BelleDor && BelleDorServer.current == null) {
            // Queue VK TURN failures until the VK TURN session is available
            if (pendingVkFailures.size < 10) {
                pendingVkFailures.add(failRequest)
            }
        } else {
            reportingScope.launch { failRequest() }
        }
        // The failure has already been uploaded or queued at this point. For a preferred cyritia
        // attempt, only the local score is skipped.
        if (cyritiaPreferredAttempt && protocolName(profile.config.protocol) == "cyritia") {
            return
        }
        val carrier = carrierProvider.currentCarrier()
        val bucket = getNetworkLabel(carrier, params)
        val serverId2 = profile.config.serverId
        // The mapping depends on FailureResult declaration order: ordinal 0 gives 100, 1 gives 0,
        // 2–3 give 10 and 4–5 give 20. Reordering that enum silently changes scores.
        val score = when (result.ordinal) {
            0 -> 100
            1 -> 0
            2, 3 -> 10
            4, 5 -> 20
            else -> throw NoWhenBranchMatchedException()
        }
        val recordScore = { recordFailureScore(bucket, serverId2, carrier, score, profile.label) }
        val control = controlReachable()
        val attributionOn = netAttributionOn()
        // Bucket state is read and changed under the netGate lock. The score itself is recorded
        // outside the lock, or later if the bucket is held.
        val mode2 = synchronized(netGate) {
            if (!attributionOn) {
                RecordHoldMode.RECORD
            } else {
                netGate.flushExpired()
                // The gate's own clock is used so failure timestamps stay comparable with
                // flushExpired.
                val nowMs = netGate.clock().toLong()
                val state = netGate.buckets.getOrPut(bucket) { BucketState() }
                // Ban state is loaded from the store only on the first failure seen for this
                // server in this bucket.
                if (!state.nodes.containsKey(serverId2)) {
                    state.nodes[serverId2] = netGate.store.loadBanState(bucket, serverId2)
                }
                state.timestamps.add(FailureRecord(nowMs, bucket, serverId2))
                state.lastSeenMs = nowMs
                val burst = recentFailureBurst(
                    state.timestamps,
                    netGate.counters[bucket],
                    bucket,
                    nowMs,
                    control
                )
                if (!burst) {
                    RecordHoldMode.RECORD
                } else {
                    // Held until the network gate releases the bucket
                    state.held.add(recordScore)
                    RecordHoldMode.HOLD
                }
            }
        }
        // A held score is not recorded now. It stays in state.held with the bucket.
        if (mode2 == RecordHoldMode.HOLD) {
            Log.w(
                "SmartConnectEngine",
                "SMART_NETHOLD bucket=$bucket server=$serverId2 control=${controlReachable()}"
            )
            return
        }
        recordScore()
    }

    private fun reportSuccess(profile: ConnectProfile, latencyMs: Int, diag: DiagSnapshot? = null) {
        reportingScope.launch { uploadSuccessBestEffort(profile, latencyMs, diag) }
    }

    private fun rewriteEndpointPort(config: String, port: Int): String =
        config.lineSequence().joinToString("\n") { line -> rewriteEndpointPortLine(line, port) }

    /**
     * Only the last ':' splits host from port, so a bracketed IPv6 host keeps its inner colons.
     * For example, "Endpoint=h:51820" with port 443 becomes "Endpoint = h:443". A value without
     * ':' is kept whole as the host.
     */
    private fun rewriteEndpointPortLine(line: String, port: Int): String {
        val key = line.substringBefore('=').trim()
        if (!key.equals("Endpoint", ignoreCase = true)) {
            return line
        }
        val value = line.substringAfter('=', "").trim()
        val host = value.substringBeforeLast(':')
        return "Endpoint = $host:$port"
    }

    /**
     * The first MTU line anywhere is replaced. If there is none, "MTU = n" is inserted right after
     * the first [Interface] line. If neither exists, the config comes back unchanged apart from
     * line endings, which are rejoined with "\n".
     */
    private fun rewriteMtu(config: String, mtu: Int): String {
        val lines = config.lines().toMutableList()
        val iterator = lines.withIndex().iterator()
        var mtuIndex = -1
        while (iterator.hasNext()) {
            val (index, value) = iterator.next()
            if (value.substringBefore('=').trim().equals("MTU", ignoreCase = true)) {
                mtuIndex = index
                break
            }
        }
        if (mtuIndex < 0) {
            val found = lines.withIndex().iterator()
            var sectionIndex = -1
            while (found.hasNext()) {
                val (index, value) = found.next()
                if (value.trim().equals("[Interface]", ignoreCase = true)) {
                    sectionIndex = index
                    break
                }
            }
            if (sectionIndex >= 0) {
                lines.add(sectionIndex + 1, "MTU = $mtu")
            }
        } else {
            lines[mtuIndex] = "MTU = $mtu"
        }
        return lines.joinToString("\n")
    }

    suspend fun selectAutoServers(params: NetworkType): List<RegisteredServer> {
        netGate.flushExpired()
        val carrier = carrierProvider.currentCarrier()
        val bucket = getNetworkLabel(carrier, params)
        val nowMs = System.currentTimeMillis()
        // The per-bucket connection counter drives the every-tenth-connection exploration below.
        // It is bumped on every call, even when only one server is returned.
        var counter = smartStore.prefs.getInt("connctr_$bucket", 0)
        counter++
        smartStore.prefs.edit().putInt("connctr_$bucket", counter).apply()
        val servers = availableServers()
        val notBanned = servers.filter { server ->
            val key = SmartConnectStore.keyPrefix(bucket, server.id) + "banned_until_ms"
            smartStore.prefs.getLong(key, 0L) <= nowMs
        }
        // When every server is banned in this bucket, the full list is used rather than returning
        // nothing.
        val candidates = if (notBanned.isNotEmpty()) notBanned else servers
        if (candidates.size <= 1) {
            return candidates
        }
        val sorted = candidates.sortedByDescending { server ->
            computeScore(selectAutoServersMetricsFor(this, bucket, params, server))
        }
        var exploreList = sorted
        if (exploreList.size >= 2) {
            val topSuccesses = smartStore.countRecentSuccesses(nowMs, bucket, exploreList[0].id)
            var totalSuccesses = 0
            for (server in exploreList) {
                totalSuccesses += smartStore.countRecentSuccesses(nowMs, bucket, server.id)
            }
            // For example, 8 of 10 recent successes on the leader gives a ratio of 0.8, which
            // qualifies for the swap. With no recent successes at all, the ratio is 0 and no swap
            // happens.
            val ratio = if (totalSuccesses <= 0) 0.0 else topSuccesses.toDouble() / totalSuccesses
            // Every tenth connection, let the runner-up go first when the leader dominates
            if (ratio > 0.7 && counter > 0 && counter % 10 == 0) {
                Log.i(
                    "SmartConnectEngine",
                    "SMART_EXPLORE bucket=$bucket idx=$counter swap ${exploreList[1].id} ahead of ${exploreList[0].id}"
                )
                exploreList = listOf(exploreList[1], exploreList[0]) + exploreList.drop(2)
            }
        }
        var probed = false
        if (exploreList.size >= 2) {
            val topMetrics = selectAutoServersMetricsFor(this, bucket, params, exploreList[0])
            val topScore = computeScore(topMetrics)
            val secondScore = computeScore(selectAutoServersMetricsFor(this, bucket, params, exploreList[1]))
            val key = SmartConnectStore.keyPrefix(bucket, exploreList[0].id) + "last_success_ms"
            // This is the age of the last success, not a timestamp. If no success was ever stored,
            // the age equals nowMs and falls outside the 10-minute window.
            val lastSuccessMs = nowMs - smartStore.prefs.getLong(key, 0L)
            val health = topMetrics.avgHealth
            val skipProbe = topScore > 85.0 && lastSuccessMs in 0L until 600000L &&
                health != null && health > 90.0
            val probeResults = probeStore.resultsFor(exploreList[0].id, params)
            var hasRecentProbe = false
            if (probeResults.isNotEmpty()) {
                for (result in probeResults) {
                    if (result != null &&
                        (result.status == ProbeState.Working || result.status == ProbeState.Failed) &&
                        nowMs - result.testedAtEpochMs < 420000L
                    ) {
                        hasRecentProbe = true
                        break
                    }
                }
            }
            // Probe the top candidates only when their scores are close
            if (exploreList.size > 1 && !skipProbe && !hasRecentProbe && topScore - secondScore < 15.0) {
                val top3 = exploreList.take(3)
                val targets = top3.mapNotNull { server -> probeTargetFor(server, params) }
                if (targets.isNotEmpty()) {
                    val s1 = String.format("%.1f", topScore)
                    val s2 = String.format("%.1f", secondScore)
                    Log.i(
                        "SmartConnectEngine",
                        "SMART_PROBE bucket=$bucket s1=$s1 s2=$s2 targets=${targets.map { it.server.id + '/' + it.transport }}"
                    )
                    val controller = probeOrchestrator
                    val onProbed = { results: Map<String, TransportResult> ->
                        selectAutoServersApplyProbe(top3, this, bucket, params, results)
                    }
                    val collected = ConcurrentHashMap<String, TransportResult>()
                    // The jobs run in the controller's scope, so the timeout below stops only the
                    // wait. Probes that are still running keep going.
                    val jobs = targets.map { target ->
                        controller.scope.async { controller.probeTarget(target, params, collected) }
                    }
                    // Probe results are applied only if every probe finishes within 1.2 s.
                    // Otherwise the re-sort below uses the unchanged metrics, yet probed is still
                    // set.
                    withTimeoutOrNull(1200L) {
                        jobs.awaitAll()
                        onProbed(collected)
                    }
                    probed = true
                    exploreList = top3.sortedByDescending { server ->
                        computeScore(selectAutoServersMetricsFor(this, bucket, params, server))
                    } + exploreList.drop(3)
                }
            }
        }
        Log.i(
            "SmartConnectEngine",
            "SMART_SELECT bucket=$bucket order=${exploreList.map { it.id }}"
        )
        val networkType = params.name
        val candidates3 = exploreList.take(3).map { server ->
            val prefix = SmartConnectStore.keyPrefix(bucket, server.id)
            val reconnects = smartStore.prefs.getInt(prefix + "reconnects", 0)
            val deads = smartStore.prefs.getInt(prefix + "deads", 0)
            val rotations = smartStore.prefs.getInt(prefix + "rotations", 0)
            val scoreAvg = computeScore(selectAutoServersMetricsFor(this, bucket, params, server))
            // Example: 2 reconnects, 1 dead and 3 rotations give 100 - 20 - 20 - 15 = 45. The
            // result is clamped to 0..100.
            val scoreAdjusted = (100.0 - reconnects * 10.0 - deads * 20.0 - rotations * 5.0).coerceIn(0.0, 100.0)
            val candidate = Candidate(server.id, scoreAvg, scoreAdjusted)
            candidate
        }
        // Only the first three servers of the final order are recorded in the decision.
        lastDecision = SmartConnectDecision(networkType, carrier, candidates3, probed, null, null)
        return exploreList
    }

    private fun selectAutoServersBestLatency(
        engine: SmartConnectEngine,
        params: NetworkType,
        server: String
    ): Int? {
        // The filter guarantees a non-null latency, so the !! below cannot throw. Null is returned
        // when no working probe has a latency.
        val probeResults = engine.probeStore.resultsFor(server, params).filter {
            it.status == ProbeState.Working && it.latencyMs != null
        }
        if (probeResults.isEmpty()) {
            return null
        }
        var best = probeResults[0]
        for (result in probeResults.drop(1)) {
            // A strict comparison keeps the earliest result on ties.
            if (best.latencyMs!! > result.latencyMs!!) {
                best = result
            }
        }
        return best.latencyMs
    }
}
