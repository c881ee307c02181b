package com.drarirel.app.vpn

import android.os.SystemClock
import android.util.Log
import app.embedded.VpnConfigRepository
import engine.AminyxMode
import engine.ConnectionState
import app.vpn2.FailedState
import app.vpn2.NetworkType
import engine.PrefsUtil
import engine.ProtocolLock
import engine.SmartConnectStatus
import app.vpn2.SwitchingServerState
import app.vpn2.VpnRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui5.VpnUiUtils

class SmartConnectEngine {

    companion object {
        private const val TAG = "SmartConnectEngine"
    }

    val configRepo: VpnConfigRepository
    private val cyritiaEnabled: () -> Boolean
    private val cyritiaExplicit: () -> Boolean
    private val backendReachable: suspend () -> Boolean
    private val protocolLock: () -> String
    private val _status: MutableStateFlow<SmartConnectStatus>
    private val runners: Map<String, VpnRunner>

    @Volatile
    private var cyritiaPreferredAttempt = false

    @Volatile
    private var paywallBlocked = false

    /**
     * Picks a connect path (exact server, VK-TURN tier, Cyritia, forced transport, cached or
     * legacy profile, or automatic network routes) and tries the profiles until one connects.
     */
    suspend fun connectLocked(
        network: NetworkType,
        manualProfileName: String?,
        forcedProtocolFile: String?,
        forceRefresh: Boolean,
    ): Boolean {
        // Start time and attempt count are shared by every phase through these refs, so time and
        // attempts spent in one phase count against the later ones until they are reset after the
        // Cyritia-preferred attempt.
        val connectStartTime = Ref.LongRef()
        connectStartTime.element = SystemClock.elapsedRealtime()
        // One insertion-ordered set is shared by all phases, so later phases see every profile
        // tried earlier in this call.
        val triedProfiles = LinkedHashSet<String>()
        val attempts = Ref.IntRef()
        val serverReached = Ref.BooleanRef()
        val fallbackUsed = Ref.BooleanRef()
        var afterCyritia = false
        val wasDisconnected = Ref.BooleanRef()
        // Starts true; the exact, Cyritia-only and picked paths clear it before their first try.
        wasDisconnected.element = true
        // Cleared on every call; a null profile seen while this is set ends the search with the
        // paywall result instead of moving on.
        paywallBlocked = false
        val isManual = manualProfileName != null
        Log.i(TAG, "CONNECT mode=" + (if (isManual) "manual:$manualProfileName" else "auto") + " network=" + network.name)
        val lockProto = protocolLock()
        val protoOverride = PrefsUtil.parseProtocolLock(lockProto)
        if (protoOverride != ProtocolLock.NONE) {
            Log.i(TAG, "PROTOCOL_LOCK: $lockProto ($protoOverride)")
        }
        // A forced refresh never falls through to the other phases: it either tries this exact
        // server and transport or reports failure.
        if (forceRefresh) {
            val manualClick = if (manualProfileName != null) {
                VpnUiUtils.serversWithId(manualProfileName, availableServers()).firstOrNull()
            } else {
                null
            }
            if (manualClick != null && forcedProtocolFile != null) {
                Log.i(TAG, "EXACT server=${manualClick.id} transport=$forcedProtocolFile")
                wasDisconnected.element = false
                // Runners are keyed by the normalized protocol name, so a transport without a
                // runner in this build is never fetched.
                if (runners[PrefsUtil.normalizeProtocol(forcedProtocolFile)] != null) {
                    val profile = fetchProfile(manualClick, forcedProtocolFile)
                    if (profile == null && paywallBlocked) {
                        return failPaywall(network)
                    }
                    if (profile != null) {
                        // Each variant is tried in order; the first that connects ends the call.
                        for (variant in profileVariants(profile, network)) {
                            if (tryProfile(
                                    lockProto, connectStartTime, attempts, serverReached, wasDisconnected,
                                    triedProfiles, forceRefresh, network, fallbackUsed, variant,
                                )
                            ) {
                                return true
                            }
                        }
                    }
                } else {
                    Log.w(TAG, "EXACT: no runner for $forcedProtocolFile in this build")
                }
                DrariRelService.setState(ConnectionState.Failed)
                _status.value = FailedState(
                    manualClick.name + ": " + forcedProtocolFile +
                        " \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u043b\u0441\u044f",
                )
                return false
            }
            Log.w(TAG, "EXACT refused: server=$manualProfileName transport=$forcedProtocolFile not in the catalog")
            DrariRelService.setState(ConnectionState.Failed)
            _status.value = FailedState("\u041d\u0435\u0442 \u0442\u0430\u043a\u043e\u0439 \u0441\u0442\u0440\u043e\u043a\u0438 \u0438\u043b\u0438 \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u0430")
            return false
        }
        // Ordinal 1 is the VK-TURN lock and 2 the Cyritia lock; 0 and 3 go on to the general
        // phases.
        when (protoOverride.ordinal) {
            // Locked to VK-TURN: normal tier first, then the fallback tier.
            1 -> {
                if (tryBelleDorTier(
                        isManual, protoOverride, attempts, lockProto, connectStartTime, serverReached,
                        wasDisconnected, triedProfiles, forceRefresh, network, fallbackUsed, false,
                    )
                ) {
                    return true
                }
                // The last argument picks the fallback tier; a lock with both tiers failed ends
                // here.
                if (!tryBelleDorTier(
                        isManual, protoOverride, attempts, lockProto, connectStartTime, serverReached,
                        wasDisconnected, triedProfiles, forceRefresh, network, fallbackUsed, true,
                    )
                ) {
                    return failLocked("VK-TURN")
                }
                return true
            }
            // Locked to Cyritia.
            2 -> {
                // The Cyritia lock never falls back to ordinary protocols.
                wasDisconnected.element = false
                if (connectCyritiaOnly(network, { profile ->
                        tryProfile(
                            lockProto, connectStartTime, attempts, serverReached, wasDisconnected,
                            triedProfiles, forceRefresh, network, fallbackUsed, profile,
                        )
                    })
                ) {
                    return true
                }
                if (paywallBlocked) {
                    return failPaywall(network)
                }
                return failLocked("Cyritia")
            }
            0, 3 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
        // With the backend unreachable, the VK-TURN fallback tier is tried first; on failure the
        // phases below still run.
        if (!backendReachable()) {
            if (tryBelleDorTier(
                    isManual, protoOverride, attempts, lockProto, connectStartTime, serverReached,
                    wasDisconnected, triedProfiles, forceRefresh, network, fallbackUsed, true,
                )
            ) {
                return true
            }
        }
        // The FILTERED lock turns Cyritia off whatever the user setting says.
        val cyritiaMode = if (protoOverride == ProtocolLock.FILTERED) {
            AminyxMode.OFF
        } else {
            PrefsUtil.cyritiaMode(forcedProtocolFile, cyritiaEnabled(), cyritiaExplicit(), isManual)
        }
        if (cyritiaMode == AminyxMode.PREFERRED) {
            // This flag is true only for the length of the preferred attempt; the finally block
            // clears it even when the attempt throws or is cancelled.
            cyritiaPreferredAttempt = true
            val connected = try {
                connectCyritiaOnly(network, { profile ->
                    tryProfile(
                        lockProto, connectStartTime, attempts, serverReached, wasDisconnected,
                        triedProfiles, forceRefresh, network, fallbackUsed, profile,
                    )
                }, true)
            } finally {
                cyritiaPreferredAttempt = false
            }
            if (connected) {
                return true
            }
            if (paywallBlocked) {
                return failPaywall(network)
            }
            Log.w(TAG, "CYRITIA_DEFAULT: no Cyritia server verified; continuing with the ordinary protocols")
            // Ordinary protocols get a fresh budget of six attempts and a fresh start time, so the
            // Cyritia attempt does not use them up.
            afterCyritia = true
            attempts.element = 0
            connectStartTime.element = SystemClock.elapsedRealtime()
        }
        // A server picked for Cyritia is only tried over Cyritia and never falls back to other
        // protocols.
        if (cyritiaMode == AminyxMode.PICKED) {
            wasDisconnected.element = false
            if (connectCyritiaOnly(network, { profile ->
                    tryProfile(
                        lockProto, connectStartTime, attempts, serverReached, wasDisconnected,
                        triedProfiles, forceRefresh, network, fallbackUsed, profile,
                    )
                }, pickedServerId = manualProfileName)
            ) {
                return true
            }
            if (paywallBlocked) {
                return failPaywall(network)
            }
            Log.w(TAG, "CYRITIA_PICKED: $manualProfileName did not connect over Cyritia")
            DrariRelService.setState(ConnectionState.Failed)
            _status.value = FailedState("\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439 \u0441\u0435\u0440\u0432\u0435\u0440 \u0438\u043b\u0438 \u00ab\u0410\u0432\u0442\u043e\u00bb")
            return false
        }
        // Strict Cyritia mode stays disconnected rather than using ordinary protocols.
        if (cyritiaMode == AminyxMode.STRICT) {
            wasDisconnected.element = false
            if (connectCyritiaOnly(network, { profile ->
                    tryProfile(
                        lockProto, connectStartTime, attempts, serverReached, wasDisconnected,
                        triedProfiles, forceRefresh, network, fallbackUsed, profile,
                    )
                })
            ) {
                return true
            }
            if (paywallBlocked) {
                return failPaywall(network)
            }
            Log.w(TAG, "CYRITIA_MODE: no Cyritia server verified; staying disconnected")
            DrariRelService.setState(ConnectionState.Failed)
            DrariRelService._debugInfo.value = markCyritiaFailed(DrariRelService._debugInfo.value)
            _status.value = FailedState("Cyritia (\u0431\u0435\u0442\u0430): \u043d\u0438 \u043e\u0434\u0438\u043d \u0441\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b. \u0412\u044b\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u0431\u0435\u0442\u0443, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f \u043e\u0431\u044b\u0447\u043d\u044b\u043c \u0441\u043f\u043e\u0441\u043e\u0431\u043e\u043c")
            return false
        }
        // Only an online server matching the manual pick takes this path; the forced transport
        // goes first, then the server's preferred transports, or all its transports when none are
        // preferred.
        if (forcedProtocolFile != null && manualProfileName != null) {
            val forcedServer = VpnUiUtils.serversWithId(manualProfileName, availableServers())
                .filter { it.online }
                .firstOrNull()
            if (forcedServer != null) {
                val preferred = forcedServer.preferredTransports
                val order = VpnUiUtils.transportFirst(
                    forcedProtocolFile,
                    if (preferred.isEmpty()) forcedServer.transports else preferred,
                )
                Log.i(TAG, "FORCED transport=$forcedProtocolFile server=${forcedServer.id} order=$order")
                for (transport in order) {
                    // Checked before each transport and after each variant, so no more than six
                    // attempts in all are made.
                    if (attempts.element >= 6) {
                        break
                    }
                    // A transport is tried only when the server lists it, the lock allows it and a
                    // runner exists for it.
                    if (forcedServer.transports.contains(transport) && protocolAllowed(transport) &&
                        runners[PrefsUtil.normalizeProtocol(transport)] != null
                    ) {
                        val profile = fetchProfile(forcedServer, transport)
                        if (profile == null) {
                            if (paywallBlocked) {
                                // A paywall stops the loop; any other missing profile just skips
                                // to the next transport.
                                break
                            }
                            continue
                        }
                        for (variant in profileVariants(profile, network)) {
                            if (tryProfile(
                                    lockProto, connectStartTime, attempts, serverReached, wasDisconnected,
                                    triedProfiles, forceRefresh, network, fallbackUsed, variant,
                                )
                            ) {
                                return true
                            }
                            if (attempts.element >= 6) {
                                break
                            }
                        }
                    }
                }
                if (paywallBlocked) {
                    return failPaywall(network)
                }
                if (!paywallBlocked) {
                    // Once the forced transports fail, the pick is handed to the automatic path.
                    return autoInsteadOfPick(manualProfileName, network, "forced_transports_failed")
                }
                return emergencyThenFail(
                    attempts, network, fallbackUsed, serverReached, lockProto, connectStartTime,
                    wasDisconnected, triedProfiles, forceRefresh,
                    "manual_forced_transports_failed:$manualProfileName",
                    "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d",
                    "Picked $manualProfileName: all transports failed on ${network.name}",
                    "all server transports failed",
                )
            }
            // The phases below still treat this as a manual pick.
            Log.w(TAG, "FORCED pick=$manualProfileName not in online registry \u2014 continuing as auto")
        }
        // Cached and legacy profiles are checked against the ingress only on cellular and Wi-Fi.
        val checkIngress = network == NetworkType.CELLULAR || network == NetworkType.WIFI
        val cached = configRepo.cachedProfile(network)
        if (cached != null) {
            // In manual mode a cached profile for another server is skipped rather than tried.
            if (isManual && !cached.server.id.equals(manualProfileName, ignoreCase = true)) {
                Log.i(TAG, "PHASE_CACHED skip: manual pick=$manualProfileName != cached server=${cached.server.id}")
            } else if (afterCyritia &&
                !VpnUiUtils.isRealityTcpOrTuic(protocolName(cached.server.kind), cached.transport)
            ) {
                Log.i(TAG, "PHASE_CACHED skip after Cyritia: ${cached.transport} is not Reality TCP/TUIC")
            } else if (!checkIngress || configRepo.matchesIngress(network, cached)) {
                Log.i(
                    TAG,
                    "PHASE_CACHED try ${network.name} profile=${cached.name} protocol=" +
                        protocolName(cached.server.kind),
                )
                if (tryProfile(
                        lockProto, connectStartTime, attempts, serverReached, wasDisconnected,
                        triedProfiles, forceRefresh, network, fallbackUsed, cached, true,
                    )
                ) {
                    return true
                }
            } else {
                Log.w(TAG, "PHASE_CACHED skip stale (off-ingress) ${network.name} profile=${cached.name}")
                configRepo.dropCached(network, cached)
            }
        }
        // The legacy profile is tried only in automatic mode and not after an Cyritia attempt.
        if (!isManual && !afterCyritia) {
            val legacy = configRepo.legacyProfile()
            if (legacy != null) {
                if (!checkIngress || configRepo.matchesIngress(network, legacy)) {
                    Log.i(
                        TAG,
                        "PHASE_LEGACY try one legacy profile=${legacy.name} protocol=" +
                            protocolName(legacy.server.kind),
                    )
                    if (tryProfile(
                            lockProto, connectStartTime, attempts, serverReached, wasDisconnected,
                            triedProfiles, forceRefresh, network, fallbackUsed, legacy,
                        )
                    ) {
                        return true
                    }
                } else {
                    Log.w(TAG, "PHASE_LEGACY skip stale (off-ingress) ${network.name}")
                }
            }
        }
        val servers = availableServers()
        val candidates = if (isManual) {
            // isManual means manualProfileName is non-null here.
            VpnUiUtils.serversWithId(manualProfileName!!, servers).filter { it.online }
        } else {
            selectAutoServers(network)
        }
        if (isManual && candidates.isEmpty()) {
            Log.w(TAG, "PHASE_NETWORK manual pick=$manualProfileName not in online registry")
        }
        // The cellular flag is passed through to the route order.
        var routes = VpnUiUtils.flattenProtocols(candidates, network == NetworkType.CELLULAR)
        // After Cyritia, Reality TCP routes come first, then TUIC, then the rest.
        if (afterCyritia) {
            routes = VpnUiUtils.prioritizeRealityTcp(routes)
        }
        if (afterCyritia) {
            Log.i(TAG, "PHASE_NETWORK after Cyritia: Reality TCP, then TUIC, then the rest")
        }
        Log.i(TAG, "PHASE_NETWORK try=" + routes.map { it.server.id + "/" + it.transport })
        // Stays null for the first route, so the switching status is shown only when a later route
        // moves to a different server.
        var lastServerId: String? = null
        for (route in routes) {
            if (attempts.element >= 6) {
                break
            }
            val server = route.server
            val transport = route.transport
            // Routes not listed by the server or barred by the lock are skipped without a log
            // line.
            if (server.transports.contains(transport) && protocolAllowed(transport)) {
                val canonical = PrefsUtil.normalizeProtocol(transport)
                if (runners[canonical] != null) {
                    if (lastServerId != null && lastServerId != server.id) {
                        _status.value = SwitchingServerState(server.name)
                    }
                    lastServerId = server.id
                    val profile = fetchProfile(server, transport)
                    if (profile == null) {
                        // A paywall ends the route loop; any other missing profile moves to the
                        // next route.
                        if (paywallBlocked) {
                            break
                        }
                        continue
                    }
                    for (variant in profileVariants(profile, network)) {
                        if (tryProfile(
                                lockProto, connectStartTime, attempts, serverReached, wasDisconnected,
                                triedProfiles, forceRefresh, network, fallbackUsed, variant,
                            )
                        ) {
                            return true
                        }
                        if (attempts.element >= 6) {
                            break
                        }
                    }
                    // Skips the no-runner log below, which is meant only for routes whose runner
                    // is missing.
                    continue
                }
                Log.w(TAG, "No runner for protocol=$transport (canonical=$canonical); skipping")
            }
        }
        if (paywallBlocked) {
            return failPaywall(network)
        }
        // A failed manual pick is handed to the automatic path; the reason tells an unknown or
        // offline pick apart from one whose transports all failed.
        if (isManual && !paywallBlocked) {
            val reason = if (candidates.isEmpty()) "not_in_list_or_offline" else "all_transports_failed"
            return autoInsteadOfPick(manualProfileName, network, reason)
        }
        // In automatic mode the normal VK-TURN tier is the last choice before the emergency path.
        if (tryBelleDorTier(
                isManual, protoOverride, attempts, lockProto, connectStartTime, serverReached,
                wasDisconnected, triedProfiles, forceRefresh, network, fallbackUsed, false,
            )
        ) {
            return true
        }
        val reasonCode = if (isManual) "manual_network_path_failed:$manualProfileName" else "all_network_paths_failed"
        val detail = "All validated routes failed on " + network.name
        // Last step once every route has failed; it either finds a connection or reports failure.
        return emergencyThenFail(
            attempts, network, fallbackUsed, serverReached, lockProto, connectStartTime,
            wasDisconnected, triedProfiles, forceRefresh, reasonCode,
            "\u0412\u0441\u0435 \u0441\u0435\u0440\u0432\u0435\u0440\u044b \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b",
            detail, "all failed",
        )
    }
}
