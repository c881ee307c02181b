package com.drarirel.app.vpn

import android.content.Context
import android.os.SystemClock
import android.util.Log
import bucket.BucketKey
import bypass.BypassResolver
import app.diagnostics.DiagSnapshot
import app.embedded.ConfigSource
import app.embedded.ConnectProfile
import app.embedded.NetGate
import app.embedded.ProbeResultStore
import app.embedded.ProfileUtils
import app.embedded.RegisteredServer
import app.embedded.RemoteConfigStore
import embedded.ReportMode
import app.embedded.ServerMetrics
import app.embedded.ServerRegistry
import app.embedded.SmartConnectStore
import embedded.StaleCatalog
import app.embedded.VpnConfigRepository
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import app.probe.ProbeController
import app.probe.ProbeState
import tunnel.AnalyticsHolder
import app.vpn2.AttemptTrace
import app.vpn2.CarrierProvider
import tunnel.ConnectedStatus
import tunnel.ConnectingStatus
import tunnel.HealthResult
import app.vpn2.Hysteria2Runner
import tunnel.IdleStatus
import app.vpn2.NetworkType
import app.vpn2.SmartConnectDecision
import app.vpn2.TuicRunner
import tunnel.TunnelRunner
import tunnel.VerifyingStatus
import app.vpn2.VpnDebugInfo
import tunnel.VpnState
import app.belledor.VkDiag
import app.belledor.BelleDorRunner

class SmartConnectEngine(
    val serverRegistry: ServerRegistry,
    val configRepo: VpnConfigRepository,
    private val healthChecker: ConnectionHealthChecker,
    private val smartStore: SmartConnectStore,

    // App context handed to the runners when they start.
    private val appContext: Context,

    private val bypassResolver: BypassResolver,

    // Probe-result cache read when ranking Cyritia servers.
    private val probeStore: ProbeResultStore,

    // Carrier code source for the per-network bucket key.
    private val carrierProvider: CarrierProvider = CarrierProvider { null },

    private val probeOrchestrator: ProbeController,

    private val remoteConfigStore: RemoteConfigStore?,
    // Live mirror of the Cyritia toggle.
    private val cyritiaEnabled: () -> Boolean = { true },
    private val cyritiaExplicit: () -> Boolean,
    private val onPickFallback: (
        originalConfig: String,
        alternativeConfig: String?,
    ) -> Unit = { _, _ -> },
    private val backendReachable: (Any?) -> Unit = { },
    // While set, the user's pinned protocol is used and other protocols are not tried.
    private val protocolLock: () -> Boolean = { false },
    private val netAttributionOn: () -> Boolean = { false },
    private val controlReachable: () -> Boolean = { false },
) {
    /**
     * Whether the most recent connect was gated by the paywall.
     */
    @Volatile
    var paywallBlocked: Boolean = false
        private set

    companion object {
        private const val MAX_PENDING_VK_FAILURES = 10
        private const val ROUTE_ROTATION_COOLDOWN_MS = 600L
        private const val SUPERSEDE_LOCK_TIMEOUT_MS = 45_000L
        // Bound on engine variants tried per route.
        private const val MAX_VARIANTS_PER_ROUTE = 5
        private const val TAG = "SmartConnectEngine"
    }

    private val _status = MutableStateFlow<Any>(IdleStatus)
    private val status: StateFlow<Any> = _status.asStateFlow()

    val connectMutex = Mutex()
    private val reportingScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val staleCatalog = StaleCatalog()

    // Currently active
    private var activeRunner: TunnelRunner? = null
    private var activeProfile: ConnectProfile? = null
    private var activeServerId: String? = null
    // Runner of the attempt in progress.
    @Volatile private var connectingRunner: TunnelRunner? = null

    private var activeServerName: String? = null
    private var activeSourceName: String? = null
    private var activeProtocolName: String? = null
    private var activeEmergency: Boolean = false
    @Volatile private var activeNetworkType: NetworkType = NetworkType.OTHER

    @Volatile private var cyritiaPreferredAttempt: Boolean = false

    // Most recent connect decision; logged and cleared once a network profile is accepted.
    private var lastDecision: SmartConnectDecision? = null

    @Volatile private var lastAttempt: AttemptTrace? = null

    @Volatile private var inFlightConnect: Job? = null

    private val rejectedActiveProfiles = mutableSetOf<String>()

    // Pending VK failure callbacks.
    val pendingVkFailures = ConcurrentLinkedQueue<(Any?) -> Unit>()

    private var currentVk: VkDiag? = null

    private val diagCollector by lazy { DiagCollector(this) }
    private val diagLog by lazy { DiagLog(appContext) }

    // The gate uses monotonic time, so wall-clock changes do not expire or extend it.
    private val netGate = NetGate(smartStore) { SystemClock.elapsedRealtime() }

    /**
     * Dispatches a profile to the appropriate TunnelRunner implementation.
     */
    private val runners: Map<String, TunnelRunner> = buildMap {
        put("amneziawg", AmneziaWgRunner(bypassResolver))
        put("wireguard", AmneziaWgRunner(bypassResolver))
        put("vless", VlessRunner())
        put("wireguard_udp2raw", Udp2RawWgRunner(bypassResolver))
        put("hysteria2", Hysteria2Runner())
        put("tuic", TuicRunner())
        put("cyritia", CyritiaRunner())
        put("belledor", BelleDorRunner())
    }

    private fun acceptProfile(
        profile: ConnectProfile,
        networkType: NetworkType,
        startedAt: Long,
        diag: DiagSnapshot? = null,
    ) {
        val protocol = protocolName(profile.config.protocol)
        // Null when the protocol has no registered runner.
        activeRunner = runners[protocol]
        activeProfile = profile
        activeNetworkType = networkType
        // A successful connect drops every earlier rejection of active profiles.
        rejectedActiveProfiles.clear()
        val config = profile.config
        activeServerId = config.id
        activeProtocolName = protocol
        activeServerName = config.name
        activeSourceName = profile.source.name.lowercase(Locale.ROOT)
        activeEmergency = ProfileUtils.isEmergency(profile)
        // Monotonic milliseconds since the attempt began. The Int conversion holds for any connect
        // shorter than about 24 days.
        val elapsedMs = (SystemClock.elapsedRealtime() - startedAt).toInt()
        configRepo.recordSuccess(networkType, profile, elapsedMs)
        DrariRelService.setState(VpnState.Connected)
        val serverName = profile.config.name
        // Wall-clock time for "connected since"; durations use elapsedRealtime.
        DrariRelService._connectedSinceEpochMs.value = System.currentTimeMillis()
        DrariRelService._connectedServerName.value = serverName
        DrariRelService._debugInfo.value = VpnDebugInfo(
            true,
            true,
            null,
            "$protocol healthy on ${networkType.name}",
            profile.config.protocol,
        )
        _status.value = ConnectedStatus(profile.config.name, profile.config.protocol)
        // Only Network-sourced profiles update per-bucket stats, open the gate and log the
        // decision. Other sources only report success.
        if (profile.source == ConfigSource.Network) {
            reportSuccess(profile, elapsedMs, diag)
            val carrier = carrierProvider.currentCarrier()
            smartStore.recordResult(
                BucketKey.of(carrier, networkType),
                profile.config.id,
                true,
                elapsedMs,
                100,
                profile.transport,
                carrier,
            )
            val bucket = BucketKey.of(carrier, networkType)
            // Open the gate for this bucket and release everyone waiting on it.
            synchronized(netGate) {
                netGate.evictExpired()
                netGate.openedAt[bucket] = netGate.clock()
                val state = netGate.waiting.remove(bucket)
                if (state != null) {
                    for (waiter in state.waiters) {
                        waiter()
                    }
                }
            }
            val decision = lastDecision
            if (decision != null) {
                val winner = profile.config.id
                val top = decision.top.joinToString(";") { it.toString() }
                Log.i(
                    "SmartConnectDecision",
                    "net=${decision.networkType} op=${decision.operator ?: "-"} probe=${decision.probed}" +
                        " winner=${winner ?: "-"} connectMs=$elapsedMs top=[$top]",
                )
            }
            // Cleared only after a Network profile wins, so other sources leave the decision
            // pending.
            lastDecision = null
        } else if ((if (ProfileUtils.isEmergency(profile)) ReportMode.EMERGENCY else ReportMode.PLAIN) != ReportMode.NONE) {
            reportSuccess(profile, elapsedMs, diag)
        }
        Log.i(
            TAG,
            "$protocol healthy on ${networkType.name} in ${elapsedMs}ms profile=${profile.label}" +
                " port=${profile.port} mtu=${profile.mtu}",
        )
    }

    // The carrier is read once when the function is built, and every server scored by the returned
    // function shares that bucket.
    private fun cyritiaMetricsOf(networkType: NetworkType): (RegisteredServer) -> ServerMetrics {
        val bucket = BucketKey.of(carrierProvider.currentCarrier(), networkType)
        return { srv ->
            val serverId = srv.id
            // Fastest working probe result for this server on this network.
            val fastest = probeStore.resultsFor(serverId, networkType)
                .filter { it.status == ProbeState.Working && it.latencyMs != null }
                .minByOrNull { it.latencyMs!! }
            // Latency is null when the server has no Working probe with a latency on this network,
            // so the store ranks it without one.
            smartStore.metricsFor(bucket, serverId, fastest?.latencyMs, srv.priority)
        }
    }

    suspend fun attemptProfile(profile: ConnectProfile): HealthResult {
        val protocol = protocolName(profile.config.protocol)
        // Cleared so that the error read after a failed start belongs to this attempt only.
        DrariRelService.engineError = null
        // Placeholder trace: it stays only when no runner is registered for the protocol, and
        // every later exit overwrites it.
        lastAttempt = AttemptTrace(true, 0L, 0L, null, "no runner for $protocol")
        // An unmapped protocol fails as NoHandshake before any runner is stopped or any status is
        // changed.
        val runner = runners[protocol] ?: return HealthResult.NoHandshake
        // Each protocol has one shared runner instance, so the chosen runner is stopped too. That
        // clears anything left from an earlier attempt before it starts again. The current tunnel
        // is stopped first.
        connectingRunner = runner
        activeRunner?.let { stopRunner(it) }
        stopRunner(runner)

        val config = profile.config
        // The UUID is masked before it reaches the log.
        val uuid = maskedUuid(config.uuid)
        // Only the exact string "true" counts. This flag feeds the log line only; acceptProfile
        // uses ProfileUtils.isEmergency instead.
        val emergency = profile.config.params["emergency"] == "true"
        Log.i(
            TAG,
            "ATTEMPT_PROFILE source=${profile.source.name} server=${config.id} protocol=$protocol" +
                " transport=${profile.transport} port=${profile.port} mtu=${profile.mtu}" +
                " uuid=$uuid emergency=$emergency",
        )
        _status.value = ConnectingStatus("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435...")
        DrariRelService.setState(VpnState.Connecting)
        val protocolType = profile.config.protocol
        DrariRelService.selectedProtocol.value = protocolType
        AnalyticsHolder.client?.setKey("vpn_protocol", protocolType.name)
        DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(protocol = protocolType)
        DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(
            message = "attempting $protocol profile=${profile.label}",
        )

        val startedAt = SystemClock.elapsedRealtime()
        val started = runner.start(profile.config, appContext)
        // A failed start returns before the health check, so no check time is recorded. The engine
        // error is cut to 160 characters for the trace.
        if (!started) {
            val startMs = SystemClock.elapsedRealtime() - startedAt
            Log.w(TAG, "TIMING attemptProfile runner.start=${startMs}ms failed protocol=$protocol")
            val error = DrariRelService.engineError
            lastAttempt = AttemptTrace(true, startMs, 0L, null, error?.take(160))
            Log.w(TAG, "ENGINE_START_FAILED protocol=$protocol reason=${DrariRelService.engineError}")
            return HealthResult.NoHandshake
        }
        // Measured again so that start time covers only a successful start.
        val startMs = SystemClock.elapsedRealtime() - startedAt
        _status.value = VerifyingStatus()
        val checkStartedAt = SystemClock.elapsedRealtime()
        val result = healthChecker.check(profile.config.protocol, runner, profile.transport)
        val checkMs = SystemClock.elapsedRealtime() - checkStartedAt
        lastAttempt = AttemptTrace(false, startMs, checkMs, healthChecker.lastProbe, null)
        Log.i(
            TAG,
            "TIMING attemptProfile runner.start=${startMs}ms healthCheck=${checkMs}ms result=${result.name}" +
                " protocol=$protocol server=${profile.config.name}",
        )
        // Failure is only logged here; the caller decides whether to try another profile.
        if (result != HealthResult.Healthy) {
            Log.w(TAG, "Tunnel verification failed profile=${profile.label}: ${result.description}")
        }
        return result
    }
}
