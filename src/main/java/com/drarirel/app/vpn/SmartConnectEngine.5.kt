package com.drarirel.app.vpn

import android.os.SystemClock
import android.util.Log
import app.diagnostics.FailureClassifier
import app.embedded.ConfigSource
import app.embedded.ConnectProfile
import app.embedded.EmergencyCandidate
import app.embedded.Protocols
import app.embedded.VpnConfigRepository
import app.vpn2.AttemptTrace
import app.vpn2.ConfigException
import app.vpn2.ConnectedInfo
import app.vpn2.ConnectionState
import app.vpn2.FailedState
import app.vpn2.FailureResult
import app.vpn2.NetworkType
import app.vpn2.ServerInfo
import app.vpn2.VpnDebugInfo
import app.vpn2.VpnProtocol
import app.vpn2.runIsolated
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class SmartConnectEngine(
    @JvmField val configRepo: VpnConfigRepository,
    private val onPickFallback: (String, String?) -> Unit,
) {

    @Volatile private var lastAttempt: AttemptTrace? = null

    private val _status = MutableStateFlow<Any?>(null)

    companion object {
        private const val TAG = "SmartConnectEngine"
        private const val MAX_ROUTE_ATTEMPTS = 6
        private const val NORMAL_ROUTE_BUDGET_MS = 38_000L
    }

    /** Falls back from an explicit server pick to automatic selection and reports the substitution. */
    private suspend fun autoInsteadOfPick(pick: String?, networkType: NetworkType, reason: String?): Boolean {
        Log.w(TAG, "PICK_FALLBACK pick=$pick -> auto ($reason)")
        // Passing null for both arguments runs automatic selection with no server pick.
        val connected = connectLocked(networkType, null, null)
        if (connected && pick != null) {
            // The callback runs only after a successful connect with a real pick. runCatching
            // keeps a throwing callback from turning that success into a failure. The server name
            // is null unless the status holds ConnectedInfo.
            runCatching {
                onPickFallback(pick, (_status.value as? ConnectedInfo)?.serverName)
            }
        }
        return connected
    }

    private suspend fun emergencyThenFail(
        attempts: Ref.IntRef,
        networkType: NetworkType,
        networkVlessFailed: Ref.BooleanRef,
        emergencyUsed: Ref.BooleanRef,
        protocolLock: String?,
        startedAt: Ref.LongRef,
        budgetActive: Ref.BooleanRef,
        tried: MutableSet<String>,
        includeRejected: Boolean,
        reason: String?,
        failedMessage: String,
        debugError: String?,
        debugDetail: String?,
    ): Boolean {
        // Leave room in the attempt budget for the emergency routes.
        attempts.element = minOf(attempts.element, 3)
        val entitlements = configRepo.entitlements
        // Without an active entitlement the list is empty, so tryEmergencyRoutes returns false at
        // once and the Failed state is set.
        val candidates: List<EmergencyCandidate> = if (!entitlements.hasActiveEntitlement()) {
            Log.i(
                "VpnConfigRepository",
                "Embedded emergency suppressed: no active entitlement (status=${entitlements.status()})"
            )
            emptyList()
        } else {
            configRepo.embedded.emergencyCandidates(networkType)
        }
        val ordered = orderEmergencyCandidates(candidates, networkType, networkVlessFailed.element)
        if (tryEmergencyRoutes(
                emergencyUsed, attempts, networkType, protocolLock, startedAt, budgetActive,
                tried, includeRejected, networkVlessFailed, ordered, reason
            )
        ) {
            return true
        }
        DrariRelService.setState(ConnectionState.Failed)
        val debugInfo = DrariRelService._debugInfo
        debugInfo.value = DrariRelService._debugInfo.value.copy(
            connected = false,
            error = debugError,
            errorDetail = debugDetail,
        )
        _status.value = FailedState(failedMessage, false)
        return false
    }

    private fun everyServerFailedInfo(info: VpnDebugInfo): VpnDebugInfo =
        info.copy(
            connected = false,
            error = "Cyritia beta: no server completed a verified connection",
            errorDetail = "cyritia mode, every server failed",
        )

    private suspend fun tryEmergencyRoutes(
        emergencyUsed: Ref.BooleanRef,
        attempts: Ref.IntRef,
        networkType: NetworkType,
        protocolLock: String?,
        startedAt: Ref.LongRef,
        budgetActive: Ref.BooleanRef,
        tried: MutableSet<String>,
        includeRejected: Boolean,
        networkVlessFailed: Ref.BooleanRef,
        candidates: List<EmergencyCandidate>,
        reason: String?,
    ): Boolean {
        if (candidates.isEmpty()) return false
        Log.w(TAG, "EMERGENCY_FALLBACK_USED reason=$reason candidates=${candidates.size}")
        // This exempts every later tryProfile call from the normal-route time budget. It is set
        // only when there is at least one candidate.
        emergencyUsed.element = true
        for (candidate in candidates) {
            if (attempts.element >= MAX_ROUTE_ATTEMPTS) return false
            // Candidates missing an entry, config or protocol are skipped without using an
            // attempt.
            val entry = configRepo.resolveEmergency(candidate) ?: continue
            val config = entry.config ?: continue
            val protocolName = entry.protocol ?: continue
            val server = ServerInfo(
                entry.serverId ?: candidate.server.id,
                entry.serverName ?: candidate.server.name,
                config,
                protocolNameToVpnProtocol(protocolName),
                entry.hints.toMap() + ("emergency" to "true"),
            )
            for (profile in profileVariants(configRepo.toProfile(server, entry.source), networkType)) {
                if (tryProfile(
                        protocolLock, startedAt, attempts, emergencyUsed, budgetActive, tried,
                        includeRejected, networkType, networkVlessFailed, profile
                    )
                ) {
                    return true
                }
                if (attempts.element >= MAX_ROUTE_ATTEMPTS) break
            }
        }
        return false
    }

    private suspend fun tryProfile(
        protocolLock: String?,
        startedAt: Ref.LongRef,
        attempts: Ref.IntRef,
        emergencyUsed: Ref.BooleanRef,
        budgetActive: Ref.BooleanRef,
        tried: MutableSet<String>,
        includeRejected: Boolean,
        networkType: NetworkType,
        networkVlessFailed: Ref.BooleanRef,
        profile: ConnectProfile,
        validatedCache: Boolean = false,
    ): Boolean {
        if (!Protocols.allows(protocolLock, profile.server.protocol.name)) {
            Log.i(TAG, "PROTOCOL_LOCK: skip ${profile.server.protocol} ${profile.profileId} (locked to $protocolLock)")
            return false
        }
        // The time budget applies only to normal routes. Once emergency routes start, only the
        // attempt cap stops them. If the budget is inactive, it is enforced only after at least
        // one attempt, so the first profile always runs however late it starts.
        val elapsed = SystemClock.elapsedRealtime() - startedAt.element
        val attemptCount = attempts.element
        val emergency = emergencyUsed.element
        val budget = budgetActive.element
        // Normal routes stop once the attempt cap or the time budget is used up.
        if (attemptCount >= MAX_ROUTE_ATTEMPTS ||
            !emergency && (budget || attemptCount != 0) && elapsed >= NORMAL_ROUTE_BUDGET_MS
        ) {
            if (!emergency && attemptCount < MAX_ROUTE_ATTEMPTS) {
                Log.i(TAG, "Normal-route budget spent (${elapsed}ms); falling through to emergency")
            }
            return false
        }
        // Duplicates are rejected by profileId. This runs after the lock and budget checks, so a
        // profile skipped there stays untried and can be retried later. A profile skipped as
        // rejected below is still marked as tried.
        if (!tried.add(profile.profileId)) return false
        if (!includeRejected) {
            val store = configRepo.smartConnectStore
            val key = store.verdictKey(profile.profileId, networkType)
            if (store.prefs.getString(key, null) == "LTE_BAD") {
                Log.i(TAG, "Skipping rejected ${networkType.name} profile=${profile.profileId}")
                return false
            }
        }
        // The rotation notice and the 600 ms pause come only between attempts, never before the
        // first one.
        if (attempts.element > 0) {
            showRouteRotation(networkType, profile)
            delay(600L)
        }
        // The counter rises before the attempt runs, so every started attempt counts toward
        // MAX_ROUTE_ATTEMPTS, including one that fails.
        attempts.element++
        val result: FailureResult = runIsolated { runProfileAttempt(profile) }
        val diag = buildDiag(profile, result, networkType)
        recordAttempt(profile, result, diag)
        if (result == FailureResult.Healthy) {
            acceptProfile(profile, networkType, startedAt.element, diag)
            return true
        }
        val attempt = lastAttempt
        // A VPN permission denial ends the whole search with an exception instead of moving on.
        // Any other profile would fail the same way.
        if (attempt != null && attempt.failed && FailureClassifier.classify(attempt.error).code == "vpn_denied") {
            stopRunnerForProfile(profile)
            throw ConfigException("no VPN permission")
        }
        if (result == FailureResult.DeadDataPath) {
            configRepo.markDeadDataPath(networkType, profile)
        }
        // This flag is passed to orderEmergencyCandidates so the emergency order can react to a
        // failed network VLESS route.
        if (profile.source == ConfigSource.Network && profile.server.protocol == VpnProtocol.VLESS) {
            networkVlessFailed.element = true
        }
        if (validatedCache) {
            Log.w(TAG, "Validated ${networkType.name} cache rejected: ${result.code}")
        }
        reportFailureIfRemote(profile, result, networkType, diag)
        stopRunnerForProfile(profile)
        return false
    }
}
