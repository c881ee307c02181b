package com.drarirel.app.vpn

import android.content.Context
import android.net.VpnService
import android.os.SystemClock
import android.util.Log
import backend.BackendReachability
import bypass.BypassResolver
import carrier.carrierBucket
import app.embedded.ConnectProfile
import app.embedded.ProbeResultStore
import app.embedded.RegisteredServer
import app.embedded.RemoteConfigStore
import app.embedded.ServerMetrics
import app.embedded.ServerRegistry
import app.embedded.SmartConnectStore
import app.embedded.VpnConfigRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import scoring.smartScore
import app.belledor.BelleDorRunner
import vpn2.ActiveTransport
import app.vpn2.CarrierProvider
import vpn2.ConnectionState
import vpn2.ConnectionType
import app.vpn2.NetworkType
import app.vpn2.TunnelStatsSnapshot
import vpn2.VpnEstablishException
import app.vpn2.VpnRunner
import vpn2.VpnState
import vpn2.VpnStateStore
import kotlin.coroutines.coroutineContext

/**
 * Chooses a server and a server configuration and keeps track of the active tunnel.
 */
class SmartConnectEngine(
    private val registry: ServerRegistry,
    val configRepo: VpnConfigRepository,
    private val healthChecker: ConnectionHealthChecker,
    private val smartStore: SmartConnectStore,
    private val appContext: Context,
    private val backend: BackendReachability,
    private val probeStore: ProbeResultStore,
    private val carrierProvider: CarrierProvider,
    private val bypass: BypassResolver,
    private val remoteConfigProvider: RemoteConfigStore? = null,
    /** Cyritia Beta toggle; when on, a saved server pick connects as Auto. */
    private val cyritiaEnabled: () -> Boolean = { false },
    private val isOnline: () -> Boolean = { true },
    private val isProtocolActive: (
        ConnectionType,
        networkType: NetworkType?,
        activeTransport: ActiveTransport?
    ) -> Boolean = { _, _, _ -> true },
    private val onConnected: suspend (String) -> Unit = {},
    private val nowMillis: () -> Long = { System.currentTimeMillis() },
    private val carrierSchemeServiceFlags: () -> Boolean = { false },
    private val elapsedRealtime: () -> Long = { SystemClock.elapsedRealtime() }
) {
    private var activeRunner: VpnRunner? = null
    @Volatile private var connectingRunner: VpnRunner? = null
    private var activeProfile: ConnectProfile? = null
    @Volatile private var activeNetworkType: NetworkType = NetworkType.OTHER
    private val rejectedActiveProfiles = mutableSetOf<String>()
    private val runners = mutableMapOf<String, VpnRunner>()
    private val reportingScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * At most one connect-family call at a time. A second attempt reaching the
     * gate cancels the in-flight one so the latest intent wins.
     */
    val connectMutex = Mutex()
    @Volatile private var inFlightConnect: Job? = null
    /** Current connection status. */
    private val _status = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected)
    val status: StateFlow<ConnectionState> = _status
    /** Protocol name under which the active tunnel was established. */
    var activeProtocolName: String? = null
        private set
    /** Server name of the active tunnel. */
    var activeServerName: String? = null
        private set
    /** Where the active tunnel's config came from (source name). */
    var activeSourceName: String? = null
        private set
    /** Server id of the active tunnel. */
    var activeServerId: String? = null
        private set
    /** Whether the active route is an emergency route. */
    var activeEmergency: Boolean = false
        private set

    /**
     * True when no server still waiting for a result could score at least as
     * well as the best finished one, even with an optimistic 50 ms latency.
     */
    private fun noPendingCanBeatBest(
        servers: List<RegisteredServer>,
        bucket: String,
        networkType: NetworkType,
        completed: Map<String, *>
    ): Boolean {
        // With no finished server, this returns false, so the search never stops before any result
        // exists.
        val best = servers.filter { completed.containsKey(it.id) }
            .maxOfOrNull { smartScore(metricsFor(bucket, networkType, it)) } ?: return false
        // Pending servers are scored as if their latency were 50 ms. When none are pending, all()
        // on the empty list returns true.
        return servers.filter { !completed.containsKey(it.id) }
            .map { smartScore(metricsFor(bucket, networkType, it).copy(latencyMs = 50)) }
            .all { it < best }
    }

    private fun metricsFor(bucket: String, networkType: NetworkType, server: RegisteredServer): ServerMetrics {
        val serverId = server.id
        return smartStore.metrics(bucket, serverId, bestLatency(networkType, serverId), server.weight)
    }

    private fun showRouteRotation(networkType: NetworkType, profile: ConnectProfile) {
        Log.i(
            "SmartConnectEngine",
            "PROFILE_ROTATED network=${networkType.name} profile=${profile.profileId} transport=${profile.transport}" +
                " port=${profile.port} mtu=${profile.mtu}"
        )
        _status.value = ConnectionState.Connecting(
            "\u0421\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u043d\u0435\u0441\u0442\u0430\u0431\u0438\u043b\u044c\u043d\u043e, \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0430\u0435\u043c \u043c\u0430\u0440\u0448\u0440\u0443\u0442..."
        )
        DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.let {
            it.copy(lastEvent = "PROFILE_ROTATED ${profile.transport}:${profile.port ?: "-"}")
        }
        // Count the rotation for this server in the carrier bucket.
        val bucket = carrierBucket(carrierProvider.current(), networkType)
        val serverId = profile.config.serverId
        val key = SmartConnectStore.serverKey(bucket, serverId)
        val prefs = smartStore.prefs
        // The rotation count is stored under the carrier-bucket server key plus "rotations".
        // apply() writes it asynchronously.
        val rotations = prefs.getInt(key + "rotations", 0)
        prefs.edit().putInt(key + "rotations", rotations + 1).apply()
    }

    /** Stops a runner, using the runner-specific stop where there is one. */
    private suspend fun stopRunner(runner: VpnRunner) {
        when (runner) {
            is VlessRunner -> runner.stop(appContext)
            is CyritiaRunner -> runner.stop(appContext)
            is BelleDorRunner -> runner.stop(appContext)
            else -> runner.stop()
        }
    }

    private suspend fun stopRunnerForProfile(profile: ConnectProfile) {
        // The runner is looked up by protocol name. If no runner is registered for it, nothing is
        // stopped.
        runners[protocolName(profile.config.protocol)]?.let { stopRunner(it) }
    }

    /** Whether the system VPN permission is currently missing. */
    private fun vpnConsentMissing(): Boolean =
        runCatching { VpnService.prepare(appContext) != null }.getOrDefault(false)

    fun close() {
        // After this, reportingScope can no longer start work.
        reportingScope.cancel()
    }

    /** Main entry point — connect-family calls serialize on [connectMutex]. */
    suspend fun connect(
        networkType: NetworkType = NetworkType.OTHER,
        preferredServerId: String? = null,
        preferredConnectionType: String? = null,
        requestedByUser: Boolean = true
    ): Boolean {
        // A busy mutex means another attempt holds it. Cancel that attempt and wait up to 45 s for
        // the lock. On timeout, return false without unlocking, because this call never took the
        // lock.
        if (!connectMutex.tryLock()) {
            // Supersede the in-flight attempt instead of rejecting this one:
            // the mutex serializes, so once it is released the latest intent runs.
            Log.i("SmartConnectEngine", "connect: an attempt is active — superseding it")
            inFlightConnect?.cancel(CancellationException("superseded by a new connect request"))
            val got = withTimeoutOrNull(45_000L) { connectMutex.lock(); true } ?: false
            if (!got) {
                Log.w("SmartConnectEngine", "connect: lock still held after superseding; aborting this request")
                return false
            }
        }
        // Record this job so a later caller can cancel it. The finally block clears it only while
        // it is still this job, so a newer attempt's record survives.
        val self = coroutineContext.job
        inFlightConnect = self
        // With Cyritia on, the saved server pick is dropped. The protocol pick is then dropped too.
        // A protocol pick made without a server pick is kept.
        val selectedServer: String? = if (cyritiaEnabled()) null else preferredServerId
        val selectedProtocol: String? =
            if (selectedServer == null && preferredServerId != null) null else preferredConnectionType
        if (selectedServer != preferredServerId) Log.i("SmartConnectEngine", "CONNECT: Cyritia Beta is on — saved pick $preferredServerId connects as Auto")
        try {
            // VPN-consent gate: when the system VPN permission is missing, do not
            // start the attempt chain; failNoVpnConsent reports it to the UI.
            if (vpnConsentMissing()) {
                return failNoVpnConsent("before the first attempt")
            }
            return connectLocked(networkType, selectedServer, selectedProtocol, requestedByUser)
        } catch (err: VpnEstablishException) {
            // A failed establish() is reported the same way as missing VPN consent.
            return failNoVpnConsent("establish() returned null")
        } catch (err: CancellationException) {
            Log.i("SmartConnectEngine", "Connect attempt cancelled; stopping in-progress tunnel")
            // On cancellation, stop the half-built tunnel, then rethrow so the cancellation still
            // reaches the caller.
            connectingRunner?.let { stopRunner(it) }
            throw err
        } finally {
            connectingRunner = null
            if (inFlightConnect === self) inFlightConnect = null
            connectMutex.unlock()
        }
    }

    /** Stops the connecting and active runners and resets the active state. */
    suspend fun disconnect() {
        // Take a snapshot of the runners before the fields are cleared below.
        val runners = listOfNotNull(connectingRunner, activeRunner)
        for (runner in runners) {
            stopRunner(runner)
        }
        connectingRunner = null
        activeRunner = null
        activeProfile = null
        activeNetworkType = NetworkType.OTHER
        // Clearing this set lets the next session report the same dead network/profile pairs
        // again.
        rejectedActiveProfiles.clear()
        activeServerId = null
        activeProtocolName = null
        activeServerName = null
        activeSourceName = null
        activeEmergency = false
        VpnStateStore.reset()
        VpnStateStore.update(VpnState.Disconnected)
        _status.value = ConnectionState.Disconnected
    }

    // A handoff is needed only while a profile is active, the new network is not NONE, and it
    // differs from the network the profile was last validated on.
    fun needsControlledHandoff(networkType: NetworkType): Boolean =
        activeProfile != null && networkType != NetworkType.NONE && activeNetworkType != networkType

    fun promoteActiveForNetwork(networkType: NetworkType) {
        val profile = activeProfile ?: return
        if (networkType == NetworkType.NONE) return
        // Once activeNetworkType is updated, needsControlledHandoff returns false for this
        // network.
        configRepo.recordValidated(networkType, profile, null)
        activeNetworkType = networkType
        Log.i("SmartConnectEngine", "Validated active profile on switched transport=${networkType.name}")
    }

    fun readActiveTunnelStats(): TunnelStatsSnapshot? = activeRunner?.readStats()

    fun rejectActiveDeadDataPath(networkType: NetworkType) {
        val profile = activeProfile ?: return
        // The key has the form "WIFI:<profileId>", so the same profile is reported separately per
        // network type.
        val key = "${networkType.name}:${profile.profileId}"
        // Report each network/profile pair only once.
        if (!rejectedActiveProfiles.add(key)) return
        configRepo.recordRejected(networkType, profile)
    }

    companion object
}
