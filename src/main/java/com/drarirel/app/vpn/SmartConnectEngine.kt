package com.drarirel.app.vpn

import android.content.Context
import android.net.VpnService
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import bypass.BypassResolver
import app.diagnostics.DiagSnapshot
import app.diagnostics.copy
import app.diagnostics.DiagSnapshotBuilder
import app.diagnostics.DiagStore
import app.diagnostics.FailureClassifier
import app.embedded.ConfigSource
import app.embedded.ConnectProfile
import app.embedded.EmergencyCandidate
import app.embedded.FailureReason
import app.embedded.FailureRecord
import app.embedded.FaultFlusher as NetGate
import app.embedded.FaultWindow as BucketState
import app.embedded.IntervalHolder
import app.embedded.NetworkFault as NetFailEvent
import app.embedded.ProbeResultStore
import app.embedded.ProfileUtils
import app.embedded.Protocols
import app.embedded.ReadyResult
import app.embedded.ReasonedFailure
import app.embedded.RecordHoldMode
import app.embedded.RegisteredServer
import app.embedded.RemoteConfigStore
import app.embedded.ServerComparator
import app.embedded.ServerMetrics
import app.embedded.ConnectAttempt
import app.embedded.ServerRegistry
import app.embedded.SmartConnectStore
import app.embedded.TransportMode
import app.embedded.TransportMode as ReportMode
import app.embedded.VpnConfigRepository
import app.embedded.VpnConfigRepository as ConfigRepo
import app.netgate.recentFailureBurst
import app.network.bucketKey
import app.probe.ProbeController
import app.probe.ProbeState
import app.probe.ProbeTarget
import app.probe.ProbeTimeouts
import app.probe.TransportResult
import app.ui.compose.VpnLambdas
import app.ui2.AppUiUtils
import app.ui2.AppUiUtils.Companion.computeScore
import app.ui2.AppUiUtils.Companion.computeScore as smartScore
import app.ui5.VpnUiUtils
import app.vpn.model.ServerInfo
import app.vpn2.AttemptTrace
import app.vpn2.Candidate
import app.vpn2.CarrierProvider
import app.vpn2.ClockSkewGuard
import app.vpn2.ConfigException
import app.vpn2.ConfigFetchFailureLog
import app.vpn2.ConnectedInfo
import app.vpn2.ConnectingState
import app.vpn2.ConnectionState
import app.vpn2.DiagnosticsSuccessLog
import app.vpn2.ErrorReporter
import app.vpn2.ConnectionState as VpnState
import app.vpn2.NetworkType as ConnectTier
import app.vpn2.ProtocolConfig as ProfileInfo
import app.vpn2.EnforcementLevel as AminyxMode
import app.vpn2.FailedState
import app.vpn2.FailureResult
import app.vpn2.FailureResult as HealthResult
import app.vpn2.Hysteria2Runner
import app.vpn2.IdleState
import app.vpn2.NetworkType
import app.vpn2.ProtocolComparator
import app.vpn2.ProtocolConfig
import app.vpn2.RoutingMode
import app.vpn2.RoutingMode as ProtocolLock
import app.vpn2.SmartConnectDecision
import app.vpn2.SwitchingServerState
import app.vpn2.TuicRunner
import app.vpn2.TunnelStatsSnapshot
import app.vpn2.VerifyingState
import app.vpn2.VpnDebugInfo
import app.vpn2.VpnEstablishException
import app.vpn2.VpnProtocol
import app.vpn2.VpnRunner
import app.vpn2.VpnStateStore
import app.vpn2.VpnStatus
import app.vpn2.VpnUtil
import app.vpn2.XrayConfigRewriter
import app.vpn2.runIsolated
import app.vpn2.belleDorConnect
import app.vpn2.staleCatalogRefresh
import app.vpn2.SmartConnectCoroutine
import app.belledor.VkDiag
import app.belledor.BelleDorRunner
import app.belledor.BelleDorServer
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.truncate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import app.ui5.VpnUiUtils.parseServerList as parseVkServers
import turnclient.resolveBelleDorConfig

// The config with another text or protocol: same server and extra map (the engine and the runners use it).
internal fun ProtocolConfig.copy(configText: String = this.configText, protocol: VpnProtocol = this.protocol): ProtocolConfig =
    ProtocolConfig.`copy$default`(this, configText, protocol, 0)

/**
 * SmartConnectEngine.
 * Smart auto-connect with failover: config fetch → probe variants → connect.
 * Chooses a server and a server configuration and keeps track of the active tunnel.
 */
class SmartConnectEngine(
    val serverRegistry: ServerRegistry,
    configRepository: VpnConfigRepository,
    private val healthChecker: ConnectionHealthChecker,
    store: SmartConnectStore,

    // App context handed to the runners when they start.
    context: Context,

    private val bypassResolver: BypassResolver,

    // Probe-result cache read when ranking Cyritia servers.
    private val probeStore: ProbeResultStore,

    // Carrier code source for the per-network bucket key.
    private val carrierProvider: CarrierProvider = CarrierProvider { null },

    private val probeOrchestrator: ProbeController,

    private val remoteConfigStore: RemoteConfigStore?,
    // Told of an explicit pick replaced by automatic selection: (pickId, reason).
    private val onPickFallback: (pickId: String, reason: String?) -> Unit = { _, _ -> },
    private val onSelfHeal: (String) -> Unit = { },
    private val refreshServers: suspend () -> Unit = { },
    private val observeWarmServers: () -> List<RegisteredServer> = { emptyList() },
    private val readBypassStatus: () -> Any? = { null },
    // Network type used when connect() is called without one.
    private val currentNetworkType: () -> NetworkType = { NetworkType.OTHER },
    // Live mirror of the Cyritia toggle.
    private val cyritiaEnabled: () -> Boolean = { true },
    private val cyritiaExplicit: () -> Boolean = { false },
    private val backendReachable: suspend () -> Boolean = { true },
    // While set, the user's pinned protocol is used and other protocols are not tried.
    private val protocolLock: () -> String = { "" },
    private val netAttributionOn: () -> Boolean = { false },
    private val controlReachable: () -> Boolean = { false },
) {
    // Every config fetch, profile creation, validated-profile promotion and dead-path mark goes
    // through this repository. @JvmField exposes it as a plain field with no getter.
    @JvmField val configRepo: VpnConfigRepository = configRepository
    // Holds per-bucket server statistics, ban deadlines, the 30-minute failure markers, the
    // per-bucket connect counter and the rotation counters, all in its prefs.
    private val smartStore: SmartConnectStore = store
    // Passed to runner start and stop, to the diagnostics snapshot builder, to the VPN consent
    // check and to the ANDROID_ID lookup of the relay tier.
    private val appContext: Context = context

    /**
     * Whether the most recent connect was gated by the paywall.
     */
    @Volatile
    var paywallBlocked: Boolean = false
        // Only fetchProfile sets this, on an HTTP 402 paywall refusal. connectLocked resets it to
        // false at its start. Every phase checks it after a null profile so it can stop the chain
        // and skip the emergency fallback.
        private set

    // Holds the timing and attempt constants and the static bridges that forward to instance
    // methods. Several loops in connectLocked and tryBelleDorTier use the literal values 6, 10,
    // 600 and 45 000 rather than these names.
    companion object {
        /**
         * Bound on queued relay failure reports; reportFailureIfRemote uses the same limit of 10
         * and drops further reports.
         */
        private const val MAX_PENDING_VK_FAILURES = 10
        /**
         * Pause between two attempts in one chain. tryProfile waits this long (as a literal)
         * before every attempt except the first.
         */
        private const val ROUTE_ROTATION_COOLDOWN_MS = 600L
        /**
         * How long connect waits for the mutex after cancelling an in-flight attempt before it
         * gives up and returns false.
         */
        private const val SUPERSEDE_LOCK_TIMEOUT_MS = 45_000L
        // Bound on engine variants tried per route.
        private const val MAX_VARIANTS_PER_ROUTE = 5
        private const val TAG = "SmartConnectEngine"
        /**
         * Hard cap on tryProfile attempts that actually start a runner in one connectLocked chain,
         * emergency attempts included.
         */
        private const val MAX_ROUTE_ATTEMPTS = 6
        /**
         * After this much time since the chain start, tryProfile refuses further normal attempts
         * unless emergency routes are in use.
         */
        private const val NORMAL_ROUTE_BUDGET_MS = 38_000L

        // Called by the net gate (through VpnLambdas mode 10) when a network bucket is flushed.
        @JvmStatic
        fun pickBucket(it: NetFailEvent): Any {
            // Only logs the event; the returned Unit satisfies the Any result the lambda bridge
            // expects.
            onNetFail(it)
            return Unit
        }

        // Default pick-fallback callback of the Java callers: does nothing.
        @JvmStatic
        fun handleStringPair(originalConfig: String, alternativeConfig: String?): Any = Unit

        /**
         * Static bridge: takes the engine as a separate argument and passes every other argument,
         * unchanged and in the same order, to the instance's tryProfile.
         */
        @JvmStatic
        suspend fun `connectLocked$tryProfile`(
            protocolLock: String?,
            startedAt: Ref.LongRef,
            attempts: Ref.IntRef,
            emergencyUsed: Ref.BooleanRef,
            budgetActive: Ref.BooleanRef,
            tried: MutableSet<String>,
            includeRejected: Boolean,
            engine: SmartConnectEngine,
            networkType: NetworkType,
            networkVlessFailed: Ref.BooleanRef,
            profile: ConnectProfile,
            validatedCache: Boolean,
        ): Boolean = engine.tryProfile(
            protocolLock, startedAt, attempts, emergencyUsed, budgetActive, tried,
            includeRejected, networkType, networkVlessFailed, profile, validatedCache,
        )

        /**
         * Static bridge: takes the engine as a separate argument and passes every other argument,
         * in the same order, to the instance's emergencyThenFail.
         */
        @JvmStatic
        suspend fun `connectLocked$emergencyThenFail`(
            attempts: Ref.IntRef,
            networkType: NetworkType,
            networkVlessFailed: Ref.BooleanRef,
            emergencyUsed: Ref.BooleanRef,
            protocolLock: String?,
            startedAt: Ref.LongRef,
            budgetActive: Ref.BooleanRef,
            tried: MutableSet<String>,
            engine: SmartConnectEngine,
            includeRejected: Boolean,
            reason: String?,
            failedMessage: String,
            debugError: String?,
            debugDetail: String?,
        ): Boolean = engine.emergencyThenFail(
            attempts, networkType, networkVlessFailed, emergencyUsed, protocolLock, startedAt,
            budgetActive, tried, includeRejected, reason, failedMessage, debugError, debugDetail,
        )

        // Called by the net gate when a network bucket is held back.
        private fun onNetFail(it: NetFailEvent) {
            // Logs only. The held failure scores themselves are run by acceptProfile when it opens
            // the bucket.
            Log.w("SmartConnectEngine", "SMART_NETFAIL bucket=${it.bucket} nodes=${it.nodes} held=${it.held}")
        }

        /** One server's metrics on a network bucket (the scoring lambda of selectAutoServers, app.api.ActionLambda kind 4). */
        @JvmStatic
        fun connectToServer(engine: SmartConnectEngine, params: NetworkType, bucket: String, server: RegisteredServer): ServerMetrics =
            engine.metricsFor(bucket, params, server)

        /** Stores the probe results of the top candidates (selectAutoServers' onProbed, app.api.RegionResult kind 3). */
        @JvmStatic
        fun selectServer(top3: List<RegisteredServer>, engine: SmartConnectEngine, bucket: String, params: NetworkType, results: Map<String, TransportResult>): Any {
            // Forwards to the instance helper, which saves each top candidate's probe result in
            // probeStore.
            engine.selectAutoServersApplyProbe(top3, engine, bucket, params, results)
            return Unit
        }
    }

    /** Current connection status. */
    private val _status = MutableStateFlow<VpnStatus>(IdleState)
    // Read-only view for observers. The engine writes IdleState, ConnectingState, VerifyingState,
    // SwitchingServerState, ConnectedInfo and FailedState to it.
    val status: StateFlow<VpnStatus> = _status.asStateFlow()

    /**
     * At most one connect-family call at a time. A second attempt reaching the
     * gate cancels the in-flight one so the latest intent wins.
     */
    val connectMutex = Mutex()
    // Runs the success and failure uploads and the diagnostics log writes without blocking the
    // connect chain. Because of SupervisorJob, one failing launch does not cancel the others.
    // close() cancels the scope, and coroutines launched after that never run their bodies.
    private val reportingScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // Keeps the time of the last stale-catalog refresh and its debounce window.
    // refreshStaleCatalog reads and writes both while synchronized on this object.
    private val staleCatalog = IntervalHolder()

    // Currently active
    private var activeRunner: VpnRunner? = null
    // Profile of the verified tunnel. acceptProfile sets it and disconnect clears it.
    // needsControlledHandoff, promoteActiveForNetwork and rejectActiveDeadDataPath all return
    // early or false while it is null.
    private var activeProfile: ConnectProfile? = null
    /** Server id of the active tunnel. */
    var activeServerId: String? = null
        // Set from the accepted profile's config and cleared by disconnect, together with the
        // other active* fields.
        private set
    // Runner of the attempt in progress.
    @Volatile private var connectingRunner: VpnRunner? = null

    /** Server name of the active tunnel. */
    var activeServerName: String? = null
        private set
    /** Where the active tunnel's config came from (source name). */
    var activeSourceName: String? = null
        private set
    /** Protocol name under which the active tunnel was established. */
    var activeProtocolName: String? = null
        private set
    /** Whether the active route is an emergency route. */
    var activeEmergency: Boolean = false
        private set
    // Network type the active profile is validated for. promoteActiveForNetwork moves it to a new
    // network without reconnecting.
    @Volatile private var activeNetworkType: NetworkType = NetworkType.OTHER

    // True only while connectLocked runs its PREFERRED Cyritia attempt; a finally block resets it.
    // reportFailureIfRemote reads it to skip local scoring of Cyritia failures made during that
    // attempt.
    @Volatile
    var cyritiaPreferredAttempt: Boolean = false

    // Most recent connect decision; logged and cleared once a network profile is accepted.
    private var lastDecision: SmartConnectDecision? = null

    // Timing and engine error of the latest attemptProfile. buildDiag turns it into snapshot
    // fields, and tryProfile uses it to detect a denied VPN permission.
    @Volatile private var lastAttempt: AttemptTrace? = null

    // Job of the connect call that currently holds connectMutex. A newer connect cancels it to
    // take over.
    @Volatile private var inFlightConnect: Job? = null

    // Keys "<network>:<profileId>" already reported as dead data paths for the active tunnel.
    // Cleared on accept and on disconnect, so each pair is reported once per tunnel.
    private val rejectedActiveProfiles = mutableSetOf<String>()

    // Pending VK failure callbacks.
    val pendingVkFailures = ConcurrentLinkedQueue<suspend () -> Unit>()

    // Relay position of the attempt in progress. tryBelleDorTier sets it only around each relay
    // attempt, and buildDiag copies it into BelleDor snapshots.
    private var currentVk: VkDiag? = null

    // Created on first use, so building the engine does no diagnostics work.
    private val diagCollector by lazy { DiagSnapshotBuilder(appContext, carrierProvider) }

    // Opened lazily from the app's files directory the first time diagnostics are written.
    val diagLog: DiagStore by lazy { AppUiUtils.getDiagnosticsLog(appContext.filesDir) }

    // The gate keeps per-bucket failure windows and reports each flushed bucket to pickBucket.
    private val netGate = NetGate(smartStore, VpnLambdas(10))

    /**
     * Dispatches a profile to the appropriate VpnRunner implementation.
     */
    private val runners: Map<String, VpnRunner> = buildMap {
        // Keys must equal what protocolName returns, because attemptProfile, acceptProfile and
        // stopRunnerForProfile look runners up that way. connectLocked's route checks look them up
        // through VpnUtil.normalizeProtocol. "amneziawg" and "wireguard" each get their own
        // instance of the same runner type.
        put("amneziawg", AmneziaWgRunner(bypassResolver))
        put("wireguard", AmneziaWgRunner(bypassResolver))
        put("vless", VlessRunner())
        // protocolName never returns this key, so this entry is only found by the
        // normalizeProtocol-based route checks in connectLocked.
        put("wireguard_udp2raw", Udp2RawWgRunner(bypassResolver))
        put("hysteria2", Hysteria2Runner())
        put("tuic", TuicRunner())
        put("cyritia", CyritiaRunner())
        put("belledor", BelleDorRunner())
    }

    // Commits a verified profile as the active tunnel. It fills the active fields, promotes the
    // profile to the validated store for this network, moves the service to Connected and
    // publishes ConnectedInfo. For network-sourced profiles it also books a success in the bucket
    // statistics, opens the bucket in netGate and logs the pending selection decision.
    private fun acceptProfile(
        profile: ConnectProfile,
        networkType: NetworkType,
        startedAt: Long,
        diag: DiagSnapshot? = null,
    ) {
        val protocol = protocolName(profile.config.protocol)
        // Cannot be null after a healthy result, because attemptProfile returns NoHandshake when
        // no runner exists for the protocol.
        activeRunner = runners[protocol]
        activeProfile = profile
        activeNetworkType = networkType
        // A new tunnel starts with no reported dead paths, so rejectActiveDeadDataPath can report
        // again.
        rejectedActiveProfiles.clear()
        val config = profile.config
        activeServerId = config.serverId
        activeProtocolName = protocol
        activeServerName = config.serverName
        activeSourceName = profile.source.name.lowercase(Locale.ROOT)
        activeEmergency = ProfileUtils.isEmergencyProfile(profile)
        // startedAt is the chain start kept by connectLocked, not the start of this single
        // attempt, so earlier failed attempts count too. Example: chain began at 10 000 ms and
        // this attempt verified at 14 250 ms, giving 4250.
        val elapsedMs = (SystemClock.elapsedRealtime() - startedAt).toInt()
        // Stores the profile with that elapsed time as the validated route for this network type.
        configRepo.promoteValidatedProfile(networkType, profile, elapsedMs)
        DrariRelService.setState(VpnState.Connected)
        val serverName = profile.config.serverName
        // Wall-clock epoch time, because this value is shown to observers. Durations in this class
        // use elapsedRealtime instead.
        DrariRelService._connectedSinceEpochMs.value = System.currentTimeMillis()
        DrariRelService._connectedServerName.value = serverName
        DrariRelService._debugInfo.value = VpnDebugInfo(
            true,
            true,
            null,
            "$protocol healthy on ${networkType.name}",
            profile.config.protocol,
        )
        _status.value = ConnectedInfo(profile.config.serverName, profile.config.protocol)
        // Only network-sourced profiles feed per-bucket statistics, the gate and the decision log.
        if (profile.source == ConfigSource.Network) {
            reportSuccess(profile, elapsedMs, diag)
            val carrier = carrierProvider.currentCarrier()
            // Books a success for this server in the carrier and network bucket, with the elapsed
            // time and a health of 100.
            smartStore.recordResult(
                bucketKey(carrier, networkType),
                profile.config.serverId,
                true,
                elapsedMs,
                100,
                profile.transport,
                carrier,
            )
            // Same carrier and network as the key above, so it names the same bucket.
            val bucket = bucketKey(carrier, networkType)
            // Open the gate for this bucket and release everyone waiting on it.
            synchronized(netGate) {
                // Expired windows are dropped first, so only current waiters are released.
                netGate.flushExpired()
                // Stamps when the bucket was last opened. reportFailureIfRemote passes this value
                // to recentFailureBurst.
                netGate.counters[bucket] = netGate.clock()
                // Removing the window means later failures start a fresh one. Each waiter is a
                // deferred score from reportFailureIfRemote, so the held failures are booked now,
                // still under the lock.
                val state = netGate.buckets.remove(bucket)
                if (state != null) {
                    for (waiter in state.faults) {
                        waiter()
                    }
                }
            }
            // Written by selectAutoServers for the current chain. It is logged once here and
            // cleared below, so a later success cannot log it again.
            val decision = lastDecision
            if (decision != null) {
                val winner = profile.config.serverId
                val top = decision.topCandidates.joinToString(";") { it.toString() }
                Log.i(
                    "SmartConnectDecision",
                    "net=${decision.networkType} op=${decision.operator ?: "-"} probe=${decision.probeUsed}" +
                        " winner=${winner ?: "-"} connectMs=$elapsedMs top=[$top]",
                )
            }
            lastDecision = null
        } else if ((if (ProfileUtils.isEmergencyProfile(profile)) ReportMode.EMERGENCY else ReportMode.PLAIN) != ReportMode.NONE) {
            // Every profile that is not network-sourced also sends the success report, but books
            // no bucket statistics and opens no gate.
            reportSuccess(profile, elapsedMs, diag)
        }
        Log.i(
            TAG,
            "$protocol healthy on ${networkType.name} in ${elapsedMs}ms profile=${profile.profileId}" +
                " port=${profile.port} mtu=${profile.mtu}",
        )
    }

    // Builds a scorer for ranking Cyritia servers. The bucket key is computed once, when the
    // scorer is built. Each call gives loadStats the lowest latency among this server's Working
    // probe results. Example: Working at 120 ms, Failed at 80 ms and Working at 95 ms gives 95.
    private fun cyritiaMetricsOf(networkType: NetworkType): (RegisteredServer) -> ServerMetrics {
        val bucket = bucketKey(carrierProvider.currentCarrier(), networkType)
        return { srv ->
            val serverId = srv.id
            // Fastest working probe result for this server on this network.
            val fastest = probeStore.resultsFor(serverId, networkType)
                .filter { it.status == ProbeState.Working && it.latencyMs != null }
                .minByOrNull { it.latencyMs!! }
            // With no working probe the latency passed is null, and only the stored stats and the
            // server priority shape the metrics.
            smartStore.loadStats(bucket, serverId, fastest?.latencyMs, srv.priority)
        }
    }

    // Runs one tunnel attempt: looks up the runner, tears down the current tunnel, starts the
    // runner, then runs the health check. It returns NoHandshake when no runner matches or the
    // start fails, and otherwise returns the checker's verdict. It leaves a trace in lastAttempt
    // for buildDiag and tryProfile.
    suspend fun attemptProfile(profile: ConnectProfile): HealthResult {
        val protocol = protocolName(profile.config.protocol)
        DrariRelService.engineError = null
        // Preset trace: if the runner lookup below fails, this "no runner" text is what
        // diagnostics see. Both later paths overwrite it.
        lastAttempt = AttemptTrace(true, 0L, 0L, null, "no runner for $protocol")
        val runner = runners[protocol] ?: return HealthResult.NoHandshake
        // Recorded before starting, so connect's cancellation handler and disconnect can stop a
        // half-built tunnel.
        connectingRunner = runner
        // The active tunnel is always stopped before the new attempt, so a failed attempt leaves
        // no tunnel up.
        activeRunner?.let { stopRunner(it) }
        // The target runner is stopped as well, so the start below begins from a stopped runner
        // even if it was left running.
        stopRunner(runner)

        val config = profile.config
        // Only the masked form of the config's UUID reaches the log.
        val uuid = maskedUuid(config.configText)
        // tryEmergencyRoutes adds this "emergency" hint to the configs it builds.
        val emergency = profile.config.extra["emergency"] == "true"
        Log.i(
            TAG,
            "ATTEMPT_PROFILE source=${profile.source.name} server=${config.serverId} protocol=$protocol" +
                " transport=${profile.transport} port=${profile.port} mtu=${profile.mtu}" +
                " uuid=$uuid emergency=$emergency",
        )
        // Connecting message shown to the user while the runner starts.
        _status.value = ConnectingState("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435...")
        DrariRelService.setState(VpnState.Connecting)
        val protocolType = profile.config.protocol
        DrariRelService.selectedProtocol.value = protocolType
        (ErrorReporter.reporter.value as T2.c_2?)?.a("vpn_protocol", protocolType.name)
        // The second copy below reads the value this line writes, so both fields survive.
        DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(protocol = protocolType)
        DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(
            handshakeState = "attempting $protocol profile=${profile.profileId}",
        )

        val startedAt = SystemClock.elapsedRealtime()
        // A false result means the engine did not come up; the runner may leave its error in
        // DrariRelService.engineError.
        val started = runner.start(profile.config, appContext)
        if (!started) {
            val startMs = SystemClock.elapsedRealtime() - startedAt
            Log.w(TAG, "TIMING attemptProfile runner.start=${startMs}ms failed protocol=$protocol")
            val error = DrariRelService.engineError
            // Keeps at most 160 characters of the engine error. tryProfile classifies this text to
            // detect a denied VPN permission.
            lastAttempt = AttemptTrace(true, startMs, 0L, null, error?.take(160))
            Log.w(TAG, "ENGINE_START_FAILED protocol=$protocol reason=${DrariRelService.engineError}")
            return HealthResult.NoHandshake
        }
        val startMs = SystemClock.elapsedRealtime() - startedAt
        // Shows the verifying state while the health checker runs against the live tunnel.
        _status.value = VerifyingState()
        val checkStartedAt = SystemClock.elapsedRealtime()
        // The check depends on protocol, runner and transport, and returns a FailureResult;
        // Healthy is the only success.
        val result = healthChecker.check(profile.config.protocol, runner, profile.transport)
        val checkMs = SystemClock.elapsedRealtime() - checkStartedAt
        // engineStartFailed is false here, so buildDiag takes stage and error class from the probe
        // or from the result, not from the engine error.
        lastAttempt = AttemptTrace(false, startMs, checkMs, healthChecker.lastProbe, null)
        Log.i(
            TAG,
            "TIMING attemptProfile runner.start=${startMs}ms healthCheck=${checkMs}ms result=${result.name}" +
                " protocol=$protocol server=${profile.config.serverName}",
        )
        // Failures are only logged here; tryProfile does the recording, reporting and runner stop.
        if (result != HealthResult.Healthy) {
            Log.w(TAG, "Tunnel verification failed profile=${profile.profileId}: ${result.description}")
        }
        return result
    }

    // Drops servers and protocols switched off by the remote config.
    private fun availableServers(): List<RegisteredServer> {
        // Starts from the registry's online servers and applies the remote kill lists.
        val online = serverRegistry.getOnlineServers()
        // With no remote config store, nothing is removed.
        val rc = remoteConfigStore ?: return online
        val cfg = rc.fallbackDomains.value
        val killSrv = RemoteConfigStore.parseDomains(cfg.killServers).toSet()
        val killProto = RemoteConfigStore.parseDomains(cfg.killProtocols).toSet()
        // Both kill lists empty: the online list is returned as is.
        if (killSrv.isEmpty() && killProto.isEmpty()) return online
        // Killed servers are dropped, killed protocols are removed from every protocol list, and
        // servers left with no enabled protocol are dropped. Example: kill lists {a} and {tuic};
        // server b with [vless, tuic] keeps [vless]; server c with only [tuic] is removed.
        return online.filter { it.id !in killSrv }.map { srv ->
            if (killProto.isEmpty()) srv else srv.copy(
                enabledProtocols = srv.enabledProtocols.filter { it !in killProto },
                fallbackOrder = srv.fallbackOrder.filter { it !in killProto },
                cellularFallbackOrder = srv.cellularFallbackOrder.filter { it !in killProto }
            )
        }.filter { it.enabledProtocols.isNotEmpty() }
    }

    // Builds a diagnostics snapshot for one attempt. Stage and error class are chosen in this
    // precedence: the classifier's verdict on an engine-start error, then the probe's own values,
    // then a mapping from the result, then "other". A healthy result gives null for both. Any
    // exception is logged and yields null, so a snapshot failure never fails the attempt.
    private fun buildDiag(
        profile: ConnectProfile,
        result: app.vpn2.FailureResult,
        networkType: NetworkType
    ): app.diagnostics.DiagSnapshot? = try {
        val trace = lastAttempt
        val probe = trace?.probe
        val bad = result != app.vpn2.FailureResult.Healthy
        // A verdict exists only for a failed result whose runner failed to start.
        val verdict = if (bad && trace != null && trace.engineStartFailed)
            app.diagnostics.FailureClassifier.classify(trace.engineError) else null
        val stage = when {
            !bad -> null
            verdict != null -> verdict.stage
            probe != null && probe.stage != null -> probe.stage
            else -> when (result) {
                // Fallback mapping when neither the verdict nor the probe named a stage.
                app.vpn2.FailureResult.ProcessDied -> "handshake"
                app.vpn2.FailureResult.HttpsProbeFailed, app.vpn2.FailureResult.PostInitFailure ->
                    "http_probe"
                app.vpn2.FailureResult.NoTraffic, app.vpn2.FailureResult.DeadDataPath -> "traffic"
                app.vpn2.FailureResult.Healthy -> null
            } ?: "other"
        }
        // Same precedence as the stage. NoTraffic and DeadDataPath get their own class even
        // without a probe value.
        val errClass = when {
            !bad -> null
            verdict != null -> verdict.errClass
            probe != null && probe.errClass != null -> probe.errClass
            result == app.vpn2.FailureResult.NoTraffic || result == app.vpn2.FailureResult.DeadDataPath -> "no_traffic"
            else -> "other"
        }
        // System state for this network comes first; the attempt-specific fields are copied over
        // it.
        val sys = diagCollector.buildSnapshot(networkType)
        sys.copy(
            stage = stage,
            errClass = errClass,
            probeUrl = probe?.target,
            probeMs = probe?.ms,
            attemptMs = trace?.let { it.runnerStartMs + it.healthCheckMs },
            transport = protocolName(profile.config.protocol),
            port = profile.port,
            health = result.name,
            mtuHint = profile.mtu,
            runnerStartMs = trace?.runnerStartMs,
            healthCheckMs = trace?.healthCheckMs,
            httpCode = probe?.httpCode,
            rxBytes = probe?.rx,
            txBytes = probe?.tx,
            source = profile.source.name.lowercase(),
            emergency = profile.config.extra["emergency"] == "true",
            engineError = if (bad && trace != null && trace.engineStartFailed) trace.engineError else null,
            vk = if (profile.config.protocol == VpnProtocol.BelleDor) currentVk?.let {
                // Only for BelleDor; the spam-block flag is read when the snapshot is built.
                app.belledor.VkDiag(it.tryIndex, it.tierSize, it.fromCache, it.whiteListPath, app.billing.PromoUi.isSpamBlocked)
            } else null
        )
    } catch (e: Exception) { app.log.AppLog.w("diag build failed: ", e.message, "SmartConnectEngine"); null }

    // Tries Cyritia servers only, in one of three modes. A preResolvedServerName tries every
    // variant of that server. autoMode tries the first variant of the best three servers, and only
    // when none of them failed in the last 30 minutes. The default mode ranks all eligible Cyritia
    // servers and tries every variant of each. connectFn performs the actual attempt. In every
    // mode a paywall refusal returns false at once.
    suspend fun connectCyritiaOnly(
        networkType: NetworkType,
        connectFn: suspend (ConnectProfile, Boolean) -> Boolean,
        autoMode: Boolean = false,
        preResolvedServerName: String? = null,
    ): Boolean {
        // Keeps servers that list "cyritia" among their enabled protocols.
        fun withCyritia(servers: List<RegisteredServer>): List<RegisteredServer> =
            servers.filter { it.enabledProtocols.contains("cyritia") }

        // Cyritia servers among the auto-selected ones; if every cyritia server is left out,
        // all of them are used instead.
        suspend fun cyritiaServers(networkType: NetworkType): List<RegisteredServer> {
            // An empty result here returns before selectAutoServers runs, so the fallback below
            // only applies when cyritia servers exist.
            val cyritiaServers = withCyritia(availableServers())
            // An empty result here also skips selectAutoServers, so the catalog refresh in the
            // default mode still runs.
            if (cyritiaServers.isEmpty()) return cyritiaServers

            // selectAutoServers has side effects: it increments the bucket's connect counter, may
            // probe, and overwrites lastDecision.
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

        // Without a Cyritia runner no mode can work, so the call fails before fetching anything.
        val cyritiaRunner = runners["cyritia"]
        if (cyritiaRunner == null) {
            Log.w(TAG, "CYRITIA_MODE: no Cyritia runner in this build")
            return false
        }

        // A pre-resolved server bypasses auto selection: every variant of the picked
        // server is tried.
        if (preResolvedServerName != null) {
            // Candidates come from all available cyritia servers, not selectAutoServers, so
            // auto-selection exclusions do not apply to a picked server.
            val candidates = serversWithId(
                preResolvedServerName,
                withCyritia(availableServers()),
            )
            Log.i(TAG, "CYRITIA_PICKED servers=${candidates.map { it.id }}")
            // Runs before the first config fetch of this mode.
            ClockSkewGuard.checkClockSkew()
            // Servers are tried in the order serversWithId returns them. A null profile without a
            // paywall just moves on to the next server.
            for (server in candidates) {
                val profile = fetchProfile(server, "cyritia")
                if (profile == null) {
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
            // autoMode starts from the available servers directly, not from selectAutoServers, so
            // bans are not applied here.
            val servers = availableServers()
            val metricsOf = cyritiaMetricsOf(networkType)
            // 1_800_000 ms is 30 × 60 × 1000, the 30-minute window; failures are counted under the
            // key "fail_<id>_cyritia".
            val recentFailures: (String) -> Int = {
                smartStore.countRecentTimestamps(1_800_000L, "fail_${it}_cyritia")
            }
            // One server with a recent failure marker empties the whole list, and connectLocked
            // then goes on to ordinary protocols. Example: three Cyritia servers, one failed 10
            // minutes ago: no Cyritia attempt is made.
            val defaultCandidates = withCyritia(servers)
                .let { candidates ->
                    if (candidates.any { recentFailures(it.id) > 0 }) {
                        emptyList()
                    } else {
                        // Ranked by cyritiaMetricsOf scores; at most three are kept.
                        sortByMetrics(candidates, metricsOf).take(3)
                    }
                }
            Log.i(TAG, "CYRITIA_DEFAULT servers=${defaultCandidates.map { it.id }}")
            for (server in defaultCandidates) {
                val profile = fetchProfile(server, "cyritia")
                if (profile == null) {
                    if (paywallBlocked) return false
                    continue
                }
                // Only the first variant, which orderedVariants may have replaced with the
                // last-known-good profile.
                val variant = profileVariants(profile, networkType).firstOrNull() ?: continue
                // The first server that yields a profile decides the result: a failed attempt does
                // not move on to the second server.
                return connectFn(variant, false)
            }
            return false
        }

        // Cyritia servers ranked by metrics; the catalog is refreshed once when it holds none.
        var cyritiaCatalog = cyritiaServers(networkType)
        // A single refresh: the catalog is fetched and merged into the registry, then the Cyritia
        // list is rebuilt.
        if (cyritiaCatalog.isEmpty()) {
            Log.i(TAG, "CYRITIA_MODE: no cyritia node in the cached catalog; refreshing it")
            // A failed fetch is only logged, and the rebuilt list stays empty.
            runCatching { configRepo.fetchServers() }
                .onSuccess { serverRegistry.importServers(it) }
                .onFailure { e -> Log.w(TAG, "CYRITIA_MODE: catalog refresh failed: ${e.message}") }
            // This is recomputed after the merge so newly listed cyritia servers can be picked up.
            cyritiaCatalog = cyritiaServers(networkType)
        }
        // Ranking reuses the stored stats and probe latencies through cyritiaMetricsOf.
        val candidates = sortByMetrics(
            cyritiaCatalog,
            cyritiaMetricsOf(networkType),
        )
        Log.i(TAG, "CYRITIA_MODE servers=${candidates.map { it.id }}")
        if (candidates.isEmpty()) {
            Log.w(TAG, "CYRITIA_MODE: no server in the catalog offers cyritia, even after a refresh")
            return false
        }
        // Runs once, before the first config fetch of the default mode.
        ClockSkewGuard.checkClockSkew()

        // Used so that switching status appears only when moving on to a later server, not for the
        // first one.
        var firstServer = true
        for (server in candidates) {
            // Only a move on to a later server is reported as a switch.
            if (!firstServer) {
                _status.value = SwitchingServerState(server.name)
            }
            firstServer = false
            // Each server needs its own Cyritia config fetch.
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

    /**
     * Picks a connect path (exact server, VK-TURN tier, Cyritia, forced transport, cached or
     * legacy profile, or automatic network routes) and tries the profiles until one connects.
     */
    suspend fun connectLocked(
        network: NetworkType,
        manualProfileName: String?,
        forcedProtocolFile: String?,
        forceRefresh: Boolean = false,
    ): Boolean {
        // Start time and attempt count are shared by every phase through these refs, so time and
        // attempts spent in one phase count against the later ones until they are reset after the
        // Cyritia-preferred attempt.
        val connectStartTime = Ref.LongRef()
        // Chain start for tryProfile's 38-second budget and for the connect time reported by
        // acceptProfile.
        connectStartTime.element = SystemClock.elapsedRealtime()
        // Profile ids already attempted in this chain. tryProfile skips repeats, so a profile that
        // shows up in several phases is tried only once.
        val triedProfiles = LinkedHashSet<String>()
        // Number of runner attempts made in this chain; tryProfile increments it and every loop
        // stops at 6.
        val attempts = Ref.IntRef()
        // Passed as tryProfile's emergencyUsed flag. tryEmergencyRoutes sets it, after which only
        // the 6-attempt cap limits attempts.
        val serverReached = Ref.BooleanRef()
        // Passed as tryProfile's networkVlessFailed flag. It turns true when a network-sourced
        // VLESS attempt fails, and emergencyThenFail reads it to reorder cellular emergency
        // candidates.
        val fallbackUsed = Ref.BooleanRef()
        // True once the PREFERRED Cyritia attempt has failed; it changes which cached, legacy and
        // network routes follow.
        var afterCyritia = false
        // Passed as tryProfile's budgetActive flag. While true, the 38-second budget applies even
        // before the first attempt; while false, it applies only after one attempt.
        val wasDisconnected = Ref.BooleanRef()
        // Starts true; the exact, Cyritia-only and picked paths clear it before their first try.
        wasDisconnected.element = true
        // A paywall seen by an earlier chain must not stop this one.
        paywallBlocked = false
        val isManual = manualProfileName != null
        Log.i(TAG, "CONNECT mode=" + (if (isManual) "manual:$manualProfileName" else "auto") + " network=" + network.name)
        // The raw lock string still goes to tryProfile and protocolAllowed. The parsed RoutingMode
        // only picks the branch below.
        val lockProto = protocolLock()
        val protoOverride = VpnUtil.parseAppFilter(lockProto)
        if (protoOverride != ProtocolLock.NONE) {
            Log.i(TAG, "PROTOCOL_LOCK: $lockProto ($protoOverride)")
        }
        // The exact path: one server and one transport, no other phases. connect sets forceRefresh
        // only for a user request that still carries both a server and a protocol. forceRefresh is
        // also passed to tryProfile as includeRejected, so LTE_BAD markers are ignored.
        if (forceRefresh) {
            // Server ids are matched without regard to case; the first match wins.
            val manualClick = if (manualProfileName != null) {
                serversWithId(manualProfileName, availableServers()).firstOrNull()
            } else {
                null
            }
            // A missing server or transport falls through to the refusal below.
            if (manualClick != null && forcedProtocolFile != null) {
                Log.i(TAG, "EXACT server=${manualClick.id} transport=$forcedProtocolFile")
                wasDisconnected.element = false
                // Without a runner for the normalized transport, nothing is fetched and the
                // failure message is shown.
                if (runners[VpnUtil.normalizeProtocol(forcedProtocolFile)] != null) {
                    val profile = fetchProfile(manualClick, forcedProtocolFile)
                    // A paywall gets its own failure; any other null profile ends in the generic
                    // failure below.
                    if (profile == null && paywallBlocked) {
                        return failPaywall(network)
                    }
                    if (profile != null) {
                        // Every variant of the fetched profile is tried before the exact path
                        // gives up.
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
                // The exact path never falls back to other servers or protocols.
                DrariRelService.setState(ConnectionState.Failed)
                _status.value = FailedState(
                    manualClick.name + ": " + forcedProtocolFile +
                        " \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u043b\u0441\u044f",
                )
                return false
            }
            // Reached when the pick is not among available servers, or when the transport is
            // missing.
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
                // First pass fetches the relay list; the second pass below reads the cached list.
                // Either success returns.
                if (tryBelleDorTier(
                        isManual, protoOverride, attempts, lockProto, connectStartTime, serverReached,
                        wasDisconnected, triedProfiles, forceRefresh, network, fallbackUsed, false,
                    )
                ) {
                    return true
                }
                if (!tryBelleDorTier(
                        isManual, protoOverride, attempts, lockProto, connectStartTime, serverReached,
                        wasDisconnected, triedProfiles, forceRefresh, network, fallbackUsed, true,
                    )
                ) {
                    // Both relay passes failed: the lock keeps the device disconnected.
                    return failLocked("VK-TURN")
                }
                return true
            }
            // Locked to Cyritia.
            2 -> {
                // The Cyritia lock never falls back to ordinary protocols.
                wasDisconnected.element = false
                // The second argument of connectFn is ignored; every attempt goes through
                // tryProfile with the shared chain state.
                if (connectCyritiaOnly(network, { profile, _ ->
                        tryProfile(
                            lockProto, connectStartTime, attempts, serverReached, wasDisconnected,
                            triedProfiles, forceRefresh, network, fallbackUsed, profile,
                        )
                    })
                ) {
                    return true
                }
                // A paywall during the Cyritia attempt gets the paywall failure instead of the
                // lock message.
                if (paywallBlocked) {
                    return failPaywall(network)
                }
                return failLocked("Cyritia")
            }
            // No lock, or a lock this switch does not handle: continue with the general phases.
            0, 3 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
        // With the backend unreachable, the cached relay list is tried first. If it fails, the
        // chain still goes on with the general phases.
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
            // Combines the forced protocol, both Cyritia toggles and whether a server was picked
            // into one mode.
            VpnUtil.resolveMode(forcedProtocolFile, cyritiaEnabled(), cyritiaExplicit(), isManual)
        }
        // PREFERRED tries Cyritia in autoMode first and falls back to ordinary protocols when it
        // fails.
        if (cyritiaMode == AminyxMode.PREFERRED) {
            // Set only for the duration of this attempt; the finally block clears it even on
            // cancellation.
            cyritiaPreferredAttempt = true
            val connected = try {
                connectCyritiaOnly(network, { profile, _ ->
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
            if (connectCyritiaOnly(network, { profile, _ ->
                    tryProfile(
                        lockProto, connectStartTime, attempts, serverReached, wasDisconnected,
                        triedProfiles, forceRefresh, network, fallbackUsed, profile,
                    )
                }, preResolvedServerName = manualProfileName)
            ) {
                return true
            }
            if (paywallBlocked) {
                return failPaywall(network)
            }
            Log.w(TAG, "CYRITIA_PICKED: $manualProfileName did not connect over Cyritia")
            DrariRelService.setState(ConnectionState.Failed)
            // Failure message that points the user to another server or to auto mode.
            _status.value = FailedState("\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439 \u0441\u0435\u0440\u0432\u0435\u0440 \u0438\u043b\u0438 \u00ab\u0410\u0432\u0442\u043e\u00bb")
            return false
        }
        // Strict Cyritia mode stays disconnected rather than using ordinary protocols.
        if (cyritiaMode == AminyxMode.STRICT) {
            wasDisconnected.element = false
            if (connectCyritiaOnly(network, { profile, _ ->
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
            DrariRelService._debugInfo.value = everyServerFailedInfo(DrariRelService._debugInfo.value)
            // Failure message that tells the user how to connect without Cyritia.
            _status.value = FailedState("Cyritia (\u0431\u0435\u0442\u0430): \u043d\u0438 \u043e\u0434\u0438\u043d \u0441\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b. \u0412\u044b\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u0431\u0435\u0442\u0443, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f \u043e\u0431\u044b\u0447\u043d\u044b\u043c \u0441\u043f\u043e\u0441\u043e\u0431\u043e\u043c")
            return false
        }
        // Forced transport on a picked server: only that server is tried, with the forced
        // transport first.
        if (forcedProtocolFile != null && manualProfileName != null) {
            // The pick must be available and online; otherwise the chain continues as auto, after
            // the log below.
            val forcedServer = serversWithId(manualProfileName, availableServers())
                .filter { it.online }
                .firstOrNull()
            if (forcedServer != null) {
                val preferred = forcedServer.preferredTransports
                // The forced transport goes first, then the server's preferred transports, or all
                // its transports when none are preferred. Example: forced "tuic" with preferred
                // [vless, tuic, hysteria2] gives [tuic, vless, hysteria2].
                val order = transportFirst(
                    forcedProtocolFile,
                    if (preferred.isEmpty()) forcedServer.transports else preferred,
                )
                Log.i(TAG, "FORCED transport=$forcedProtocolFile server=${forcedServer.id} order=$order")
                for (transport in order) {
                    // The 6-attempt cap also stops the transport loop here.
                    if (attempts.element >= 6) {
                        break
                    }
                    // The transport must be offered by this server, pass protocolAllowed and have
                    // a runner.
                    if (forcedServer.transports.contains(transport) && protocolAllowed(transport) &&
                        runners[VpnUtil.normalizeProtocol(transport)] != null
                    ) {
                        val profile = fetchProfile(forcedServer, transport)
                        if (profile == null) {
                            // A paywall stops the loop; the paywall failure is returned right
                            // after it.
                            if (paywallBlocked) {
                                break
                            }
                            continue
                        }
                        // Every variant of a transport is tried before the next transport, within
                        // the attempt cap.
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
                // After every transport failed without a paywall, autoInsteadOfPick starts a new
                // automatic chain.
                if (paywallBlocked) {
                    return failPaywall(network)
                }
                if (!paywallBlocked) {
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
            // The pick is unknown or offline, so no forced attempt is made and the auto phases
            // below run.
            Log.w(TAG, "FORCED pick=$manualProfileName not in online registry \u2014 continuing as auto")
        }
        // Cached and legacy profiles are checked against the ingress only on cellular and Wi-Fi.
        val checkIngress = network == NetworkType.CELLULAR || network == NetworkType.WIFI
        // The profile last validated on this network, tried before any fetch.
        val cached = configRepo.loadValidatedProfile(network)
        if (cached != null) {
            // A manual pick only accepts a cached profile for the same server, compared without
            // regard to case.
            if (isManual && !cached.config.serverId.equals(manualProfileName, ignoreCase = true)) {
                Log.i(TAG, "PHASE_CACHED skip: manual pick=$manualProfileName != cached server=${cached.config.serverId}")
            } else if (afterCyritia &&
                !VpnUiUtils.isVlessRealityTcp(protocolName(cached.config.protocol), cached.transport)
            ) {
                // After a failed Cyritia attempt, only a cached VLESS Reality TCP profile is
                // tried.
                Log.i(TAG, "PHASE_CACHED skip after Cyritia: ${cached.transport} is not Reality TCP/TUIC")
            } else if (!checkIngress || configRepo.isWithinPreferredIngress(network, cached)) {
                Log.i(
                    TAG,
                    "PHASE_CACHED try ${network.name} profile=${cached.profileId} protocol=" +
                        protocolName(cached.config.protocol),
                )
                // validatedCache=true makes tryProfile log a rejection of this cached route.
                if (tryProfile(
                        lockProto, connectStartTime, attempts, serverReached, wasDisconnected,
                        triedProfiles, forceRefresh, network, fallbackUsed, cached, true,
                    )
                ) {
                    return true
                }
            } else {
                // A cached profile outside the preferred ingress is discarded, so it is not
                // offered again.
                Log.w(TAG, "PHASE_CACHED skip stale (off-ingress) ${network.name} profile=${cached.profileId}")
                configRepo.discardStaleRoute(network, cached)
            }
        }
        // The legacy profile is tried only in automatic mode and not after an Cyritia attempt.
        if (!isManual && !afterCyritia) {
            // At most one legacy profile is tried, under the same ingress rule as the cached
            // profile.
            val legacy = configRepo.loadLegacyProfile()
            if (legacy != null) {
                if (!checkIngress || configRepo.isWithinPreferredIngress(network, legacy)) {
                    Log.i(
                        TAG,
                        "PHASE_LEGACY try one legacy profile=${legacy.profileId} protocol=" +
                            protocolName(legacy.config.protocol),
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
        // Fresh list with the remote kill lists applied.
        val servers = availableServers()
        // A manual pick keeps only its online matches; auto mode uses selectAutoServers, which
        // ranks servers, may probe and records lastDecision.
        val candidates = if (isManual) {
            serversWithId(manualProfileName!!, servers).filter { it.online }
        } else {
            selectAutoServers(network)
        }
        if (isManual && candidates.isEmpty()) {
            Log.w(TAG, "PHASE_NETWORK manual pick=$manualProfileName not in online registry")
        }
        // One route per server and transport. On cellular the flag asks flattenProtocols to order
        // them by transport kind.
        var routes = flattenProtocols(candidates, network == NetworkType.CELLULAR)
        // After Cyritia, Reality TCP routes come first, then TUIC, then the rest.
        if (afterCyritia) {
            // Reality TCP routes first, then TUIC, then the rest.
            routes = prioritizeRealityTcp(routes)
        }
        if (afterCyritia) {
            Log.i(TAG, "PHASE_NETWORK after Cyritia: Reality TCP, then TUIC, then the rest")
        }
        Log.i(TAG, "PHASE_NETWORK try=" + routes.map { it.server.id + "/" + it.rawProtocol })
        // Used so that switching status appears only when a later route belongs to a different
        // server.
        var lastServerId: String? = null
        for (route in routes) {
            // Stops taking routes once the chain has used 6 attempts.
            if (attempts.element >= 6) {
                break
            }
            val server = route.server
            val transport = route.rawProtocol
            // Same checks as the forced path: offered transport, allowed protocol and a registered
            // runner.
            if (server.transports.contains(transport) && protocolAllowed(transport)) {
                val canonical = VpnUtil.normalizeProtocol(transport)
                if (runners[canonical] != null) {
                    if (lastServerId != null && lastServerId != server.id) {
                        _status.value = SwitchingServerState(server.name)
                    }
                    lastServerId = server.id
                    // A fresh config fetch for each route; a failure there only skips this route
                    // unless it was a paywall.
                    val profile = fetchProfile(server, transport)
                    if (profile == null) {
                        if (paywallBlocked) {
                            break
                        }
                        continue
                    }
                    // Every variant of a route is tried before the next route, within the attempt
                    // cap.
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
                    // A route with a runner is done after its variants; the log below is only for
                    // routes without one.
                    continue
                }
                Log.w(TAG, "No runner for protocol=$transport (canonical=$canonical); skipping")
            }
        }
        // Paywall: the relay tier and emergency fallback are skipped.
        if (paywallBlocked) {
            return failPaywall(network)
        }
        // A failed manual pick falls back to automatic selection rather than to relays or
        // emergency routes.
        if (isManual && !paywallBlocked) {
            // Tells an empty candidate list apart from candidates that all failed.
            val reason = if (candidates.isEmpty()) "not_in_list_or_offline" else "all_transports_failed"
            return autoInsteadOfPick(manualProfileName, network, reason)
        }
        // Last normal phase before emergency: the relay tier with a fetched list, sharing this
        // chain's budget.
        if (tryBelleDorTier(
                isManual, protoOverride, attempts, lockProto, connectStartTime, serverReached,
                wasDisconnected, triedProfiles, forceRefresh, network, fallbackUsed, false,
            )
        ) {
            return true
        }
        val reasonCode = if (isManual) "manual_network_path_failed:$manualProfileName" else "all_network_paths_failed"
        val detail = "All validated routes failed on " + network.name
        // Emergency candidates get their chance before the failure is published.
        return emergencyThenFail(
            attempts, network, fallbackUsed, serverReached, lockProto, connectStartTime,
            wasDisconnected, triedProfiles, forceRefresh, reasonCode,
            "\u0412\u0441\u0435 \u0441\u0435\u0440\u0432\u0435\u0440\u044b \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b",
            detail, "all failed",
        )
    }

    /** Falls back from an explicit server pick to automatic selection and reports the substitution. */
    private suspend fun autoInsteadOfPick(pick: String?, networkType: NetworkType, reason: String?): Boolean {
        // Runs a whole new connectLocked with no pick and no forced protocol. That call resets its
        // own attempt count, start time and tried set, so this fallback gets a fresh 6-attempt
        // budget.
        Log.w(TAG, "PICK_FALLBACK pick=$pick -> auto ($reason)")
        val connected = connectLocked(networkType, null, null)
        if (connected && pick != null) {
            // The callback is wrapped so a throwing listener cannot turn a connected result into a
            // failure. The server name is null unless the status is ConnectedInfo.
            runCatching {
                onPickFallback(pick, (_status.value as? ConnectedInfo)?.serverName)
            }
        }
        return connected
    }

    // Last phase of a chain: tries the emergency candidates and publishes the failure when none
    // connects.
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
        // Emergency candidates come only with an active entitlement. The clamp above leaves room
        // for them: with 6 attempts used, the count becomes 3, so three emergency attempts fit
        // below the cap of six; with 2 used, it stays 2.
        val entitlements = configRepo.entitlementCache
        // Without an entitlement the list is empty, tryEmergencyRoutes returns at once and
        // emergencyUsed stays unset.
        val candidates: List<EmergencyCandidate> = if (!entitlements.hasActiveEntitlement()) {
            Log.i(
                "VpnConfigRepository",
                "Embedded emergency suppressed: no active entitlement (status=${entitlements.status()})"
            )
            emptyList()
        } else {
            configRepo.emergencyConfigProvider.candidatesFor(networkType)
        }
        // The VLESS-failed flag only changes the order on cellular.
        val ordered = orderEmergencyCandidates(candidates, networkType, networkVlessFailed.element)
        if (tryEmergencyRoutes(
                emergencyUsed, attempts, networkType, protocolLock, startedAt, budgetActive,
                tried, includeRejected, networkVlessFailed, ordered, reason
            )
        ) {
            return true
        }
        // Failure: service state, debug info and the failure message are published together.
        DrariRelService.setState(ConnectionState.Failed)
        val debugInfo = DrariRelService._debugInfo
        debugInfo.value = DrariRelService._debugInfo.value.copy(
            connected = false,
            lastError = debugError,
            handshakeState = debugDetail.orEmpty(),
        )
        _status.value = FailedState(failedMessage, false)
        return false
    }

    // Debug text used when strict Cyritia mode ends with no verified server.
    private fun everyServerFailedInfo(info: VpnDebugInfo): VpnDebugInfo =
        info.copy(
            connected = false,
            lastError = "Cyritia beta: no server completed a verified connection",
            handshakeState = "cyritia mode, every server failed",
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
        // An empty list returns before emergencyUsed is set, so the normal budget rules stay in
        // force.
        if (candidates.isEmpty()) return false
        Log.w(TAG, "EMERGENCY_FALLBACK_USED reason=$reason candidates=${candidates.size}")
        // Set before any attempt, so tryProfile no longer applies the 38-second budget; only the
        // 6-attempt cap remains.
        emergencyUsed.element = true
        for (candidate in candidates) {
            // The cap is checked before each candidate as well as after each variant.
            if (attempts.element >= MAX_ROUTE_ATTEMPTS) return false
            // A candidate is skipped when the repository builds no entry, or the entry lacks a
            // config or a protocol.
            val entry = configRepo.buildEmergencyProfile(candidate) ?: continue
            val config = entry.configText ?: continue
            val protocolName = entry.protocol ?: continue
            // The "emergency" hint is added to the entry's hints and replaces any hint of the same
            // key. attemptProfile, buildDiag and ProfileUtils read it.
            val server = ProtocolConfig(
                entry.serverId ?: candidate.server.id,
                entry.serverName ?: candidate.server.name,
                config,
                protocolNameToVpnProtocol(protocolName),
                entry.hints.toMap() + ("emergency" to "true"),
            )
            // Emergency configs are expanded into variants the same way as fetched ones.
            for (profile in profileVariants(configRepo.createProfile(server, entry.source), networkType)) {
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

    // Gate for one attempt, checked in this order: protocol lock, attempt cap and time budget,
    // duplicate id, LTE_BAD marker. A profile that passes is counted, run in isolation and
    // recorded. A healthy result is accepted; a denied VPN permission aborts the chain; any other
    // failure is marked, reported and scored, and its runner is stopped.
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
        // Profiles blocked by the lock use no attempt and are not added to the tried set.
        if (!Protocols.matchesTransport(protocolLock, profile.config.protocol.name)) {
            Log.i(TAG, "PROTOCOL_LOCK: skip ${profile.config.protocol} ${profile.profileId} (locked to $protocolLock)")
            return false
        }
        // Time is measured from the chain start, which connectLocked resets after a failed
        // PREFERRED Cyritia attempt.
        val elapsed = SystemClock.elapsedRealtime() - startedAt.element
        val attemptCount = attempts.element
        val emergency = emergencyUsed.element
        val budget = budgetActive.element
        // Normal routes stop once the attempt cap or the time budget is used up.
        if (attemptCount >= MAX_ROUTE_ATTEMPTS ||
            !emergency && (budget || attemptCount != 0) && elapsed >= NORMAL_ROUTE_BUDGET_MS
        ) {
            // Only budget refusals are logged. Example: no emergency, 2 attempts and 39 000 ms
            // elapsed are refused with this log; 6 attempts are refused silently.
            if (!emergency && attemptCount < MAX_ROUTE_ATTEMPTS) {
                Log.i(TAG, "Normal-route budget spent (${elapsed}ms); falling through to emergency")
            }
            return false
        }
        // Marked as tried before the LTE_BAD check, so a rejected profile is not considered again
        // later in the chain.
        if (!tried.add(profile.profileId)) return false
        // A user-forced exact connect (includeRejected) still tries profiles marked bad for this
        // network.
        if (!includeRejected) {
            val store = configRepo.smartStore
            val key = SmartConnectStore.healthKey(profile.profileId, networkType)
            // "LTE_BAD" under this profile's health key for this network makes tryProfile skip it
            // without counting an attempt.
            if (store.prefs.getString(key, null) == "LTE_BAD") {
                Log.i(TAG, "Skipping rejected ${networkType.name} profile=${profile.profileId}")
                return false
            }
        }
        // Before every attempt but the first: rotation status, a rotation count for the server,
        // and a 600 ms pause.
        if (attempts.element > 0) {
            showRouteRotation(networkType, profile)
            delay(600L)
        }
        // Counted before the attempt runs, so an attempt that throws still uses up budget.
        attempts.element++
        val result: FailureResult = runIsolated { attemptProfile(profile) }
        // The snapshot is built for healthy results too, and goes into both the log and the
        // success report.
        val diag = buildDiag(profile, result, networkType)
        // Every outcome goes to the diagnostics log, success included.
        recordAttempt(profile, result, diag)
        if (result == FailureResult.Healthy) {
            // The chain start time is passed, so the reported connect time covers the whole chain.
            acceptProfile(profile, networkType, startedAt.element, diag)
            return true
        }
        val attempt = lastAttempt
        // A denied VPN permission cannot be fixed by trying other servers. The runner is stopped
        // and ConfigException leaves the chain, skipping this profile's failure report and score.
        if (attempt != null && attempt.engineStartFailed && FailureClassifier.classify(attempt.engineError).errClass == "vpn_denied") {
            stopRunnerForProfile(profile)
            throw ConfigException("no VPN permission")
        }
        // Marks the data path dead for this network in the repository.
        if (result == FailureResult.DeadDataPath) {
            configRepo.markDeadDataPath(networkType, profile)
        }
        // Any failure of a network-sourced VLESS profile sets the flag, which reorders cellular
        // emergency candidates later.
        if (profile.source == ConfigSource.Network && profile.config.protocol == VpnProtocol.VLESS) {
            networkVlessFailed.element = true
        }
        if (validatedCache) {
            Log.w(TAG, "Validated ${networkType.name} cache rejected: ${result.code}")
        }
        // Uploads or queues the failure and scores the server, unless the profile's source
        // excludes it.
        reportFailureIfRemote(profile, result, networkType, diag)
        // Leaves no half-started runner behind before the next attempt.
        stopRunnerForProfile(profile)
        return false
    }

    /**
     * Tries the VK Turn relays one after another; returns `true` as soon as one
     * connects. With [cacheOnly] the stored server list is used instead of a fetch.
     */
    private suspend fun tryBelleDorTier(
        protocolLocked: Boolean,
        plan: RoutingMode,
        attempts: Ref.IntRef,
        reason: String,
        startedAt: K4.v_2,
        lastError: Ref.BooleanRef,
        lastFailure: Ref.BooleanRef,
        triedKeys: MutableSet<String>,
        userInitiated: Boolean,
        tier: ConnectTier,
        lastProfile: Ref.BooleanRef,
        cacheOnly: Boolean,
    ): Boolean {
        // `&&` binds tighter than `||`. The tier is skipped when the protocol is locked to a plan
        // other than VK_ONLY, or when no "belledor" runner is registered.
        if (protocolLocked && plan != RoutingMode.VK_ONLY || runners["belledor"] == null) {
            // The tier is empty when no "belledor" runner is registered, or when a manual pick
            // uses a plan other than VK_ONLY.
            return false
        }
        // The cache-only pass reads the saved list; a missing or blank value is parsed as null.
        val servers: List<BelleDorServer> = if (cacheOnly) {
            val json = configRepo.belleDorConfigStore.prefs.getString("servers_json", null)
            parseVkServers(json?.takeUnless { it.isBlank() })
        } else {
            // A failed fetch counts as an empty list, and the tier returns false without any
            // attempt.
            runCatching { configRepo.loadServers() }.getOrElse { emptyList() }
        }
        // Only a VK-only plan keeps the server order; every other plan spreads load.
        val ordered = if (plan != RoutingMode.VK_ONLY) {
            servers.toMutableList().also { Collections.shuffle(it) }
        } else {
            servers
        }
        if (ordered.isEmpty()) {
            return false
        }
        Log.i(TAG, "PHASE_VK cacheOnly=$cacheOnly try=${ordered.map { it.id }}")

        // The device id goes into each relay config; when it is missing, blank or unreadable,
        // "unknown" is used.
        val deviceId = runCatching {
            Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()?.takeUnless { it.isBlank() } ?: "unknown"

        // 1-based position of the relay in this pass, recorded as tryIndex in the snapshot.
        var index = 0
        for (server in ordered) {
            index++
            if (attempts.element >= 6) {
                // The 6-attempt cap of the shared chain ends the tier.
                return false
            }
            // A relay whose config cannot be resolved is skipped without using an attempt. The
            // local SOCKS port is fixed at 10811.
            val vkConfig = runCatching {
                resolveBelleDorConfig(server.peer, server.vkLinks, server.password, 10811, deviceId)
            }.getOrNull() ?: continue

            // The runner receives the resolved relay settings as one JSON text.
            val config = JSONObject()
                .put("peer", vkConfig.peer)
                .put("vk_links", JSONArray(vkConfig.vkLinks))
                .put("password", vkConfig.password)
                .put("device_id", vkConfig.deviceId)
                .put("local_socks_port", vkConfig.localSocksPort)
                .toString()
            // The "belledor" hint marks the config as a relay config.
            val info = ProfileInfo(server.id, server.name, config, VpnProtocol.BelleDor, mapOf("belledor" to "true"))
            // Network source, so relay failures are uploaded, queued or scored like other network
            // routes.
            val profile = configRepo.createProfile(info, ConfigSource.Network)

            // Example: the second of five cached relays gives VkDiag(2, 5, true, true, false).
            // buildDiag replaces the last flag with the live value.
            currentVk = VkDiag(index, ordered.size, cacheOnly, cacheOnly, false)
            // The finally block clears the relay position even when the attempt throws, so later
            // snapshots carry no relay data.
            try {
                if (tryProfile(
                        reason, startedAt, attempts, lastError, lastFailure, triedKeys,
                        userInitiated, tier, lastProfile, profile
                    )
                ) {
                    return true
                }
            } finally {
                currentVk = null
            }
        }
        return false
    }

    // Failure for a protocol lock: the device stays disconnected and a message naming the locked
    // protocol is shown.
    private fun failLocked(protocol: String): Boolean {
        Log.w(TAG, "PROTOCOL_LOCK: $protocol did not connect; staying disconnected")
        DrariRelService.setConnectionState(ConnectionState.Failed)
        _status.value = FailedState(
            "\u0414\u043b\u044f \u0432\u0430\u0448\u0435\u0433\u043e \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430 \u0432\u043a\u043b\u044e\u0447\u0451\u043d \u0442\u043e\u043b\u044c\u043a\u043e $protocol, \u0438 \u043e\u043d \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u043b\u0441\u044f. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437 \u0438\u043b\u0438 \u043d\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u0432 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0443",
            false
        )
        return false
    }

    // Failure when the system VPN permission is missing. No attempt is recorded against servers
    // and emergency routes are skipped.
    private fun failNoVpnConsent(stage: String): Boolean {
        Log.w(TAG, "NO_VPN_CONSENT ($stage): chain aborted, nothing booked against servers, emergency skipped")
        DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(
            tunnelActive = false,
            lastError = "VPN permission denied",
            handshakeState = "not started"
        )
        DrariRelService.setConnectionState(ConnectionState.Failed)
        _status.value = FailedState(
            "\u041d\u0443\u0436\u043d\u043e \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043d\u0430 VPN",
            true
        )
        return false
    }

    // Failure for a paywall refusal; the debug info names the network type on which it happened.
    private fun failPaywall(tier: ConnectTier): Boolean {
        Log.i(TAG, "PAYWALL_BLOCK: chain aborted, emergency fallback skipped")
        DrariRelService.setConnectionState(ConnectionState.Failed)
        DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.let {
            it.copy(
                tunnelActive = false,
                lastError = "Paywall (HTTP 402) on ${tier.name}",
                handshakeState = "paywall blocked"
            )
        }
        _status.value = FailedState(
            "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043d\u0435\u0430\u043a\u0442\u0438\u0432\u043d\u0430",
            false
        )
        return false
    }

    // Fetches one server and protocol config and turns it into a profile, or returns null. It
    // returns null on a paywall refusal (which also sets paywallBlocked), on any result that is
    // not ready, or when the config text is missing. Cancellation is rethrown, so a superseding
    // connect can stop the chain. Any other exception is logged, marked as a 30-minute failure and
    // reported, then yields null.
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
                // connectLocked and connectCyritiaOnly check this flag after every null profile
                // and stop the chain.
                paywallBlocked = true
                Log.i(
                    "SmartConnectEngine",
                    "PAYWALL_BLOCK (HTTP 402) from ${server.id}: aborting failover chain",
                )
                return null
            }
            // A config_unavailable refusal triggers a rate-limited live catalog refresh.
            if (configResult is ReasonedFailure &&
                configResult.reason == FailureReason.ConfigUnavailable) {
                // The refusal still returns null below, because it is not a ready result.
                refreshStaleCatalog(server.id, protocol)
            }
            val ready = (configResult as? ReadyResult) ?: return null
            val elapsed = SystemClock.elapsedRealtime() - t0
            Log.i("SmartConnectEngine", "TIMING fetchProfile api=${elapsed}ms server=${server.id} protocol=$protocol")

            // Values from the response take precedence; the server's own id and name, and the
            // requested protocol, fill the gaps.
            val configText = ready.configText ?: return null
            val serverId = ready.serverId ?: server.id
            val serverName = ready.serverName ?: server.name
            // Protocol names not listed in protocolNameToVpnProtocol become WireGuard.
            val proto = protocolNameToVpnProtocol(ready.protocol ?: protocol)
            val extra = ready.hints.toMap()

            val config = ProtocolConfig(
                serverId, serverName,
                configText, proto, extra,
            )

            // The profile keeps the source the result reports, which decides later reporting and
            // scoring.
            configRepo.createProfile(config, ready.source)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("SmartConnectEngine", "Config fetch error for ${server.id}/$protocol: ${e.message}")
            // Mark this server/protocol pair as failed for 30 minutes.
            smartStore.recordTimestamp(1_800_000L, "fail_${server.id}_$protocol")
            // Elapsed time covers the whole fetch, retries included, up to the failure.
            recordConfigFetchFailure(server.id, protocol, e, SystemClock.elapsedRealtime() - t0)
            null
        }
    }

    /**
     * Masks a per-device credential (a UUID) so a shared diagnostics report can't leak it.
     * Keeps the first and last 4 characters so devices can still be told apart.
     */
    private fun maskedUuid(uuid: String): String {
        // Finds the first UUID-shaped substring, or returns "-" when there is none. Example:
        // "0a1b2c3d-0000-0000-0000-00000000beef" becomes "0a1b…beef".
        val m = Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")
            .find(uuid) ?: return "-"
        val v = m.value
        return "${v.take(4)}…${v.takeLast(4)}"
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
        // Only cellular with a failed VLESS attempt reorders; otherwise the repository's order is
        // kept.
        var ordered = candidates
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
        // Keeps the first profile for each id. Example: variants with ids [A, B, A, C] and
        // last-known-good C give [C, A, B].
        val unique = variants.distinctBy { it.profileId }
        // The stored connection for this network decides which variant goes first.
        val last = smartStore.loadStoredConnection(networkType)
        val lastId = last?.profileId
        // Last-known-good first; the rest keep their order.
        var orderedIds = unique.map { it.profileId }
        if (lastId != null && orderedIds.contains(lastId)) {
            orderedIds = listOf(lastId) + orderedIds.filter { it != lastId }
        }
        // Profiles are rebuilt in the new id order; each id maps to its first profile.
        val out = orderedIds.mapNotNull { id -> unique.firstOrNull { it.profileId == id } }
        // At most five variants per route, the same bound as MAX_VARIANTS_PER_ROUTE.
        return out.take(5)
    }

    // Picks the probe transport for a server: the first entry of its fallback order that
    // ProbeTimeouts supports, reordered with ServerComparator(3) on cellular. A server with no
    // such transport returns null and is not probed.
    private fun probeTargetFor(server: RegisteredServer, networkType: NetworkType): ProbeTarget? {
        val base = server.fallbackOrder
        val sortedFallback = if (networkType == NetworkType.CELLULAR) {
            base.sortedWith(ServerComparator(3))
        } else base
        val transport = sortedFallback.firstOrNull { it in ProbeTimeouts.transports } ?: return null
        // Probe targets carry a minimal ServerInfo built from the registry fields.
        val serverInfo = ServerInfo(
            server.id, server.name, server.country,
            transport, server.online, "",
            null, null, base, null, null, null, null, 29184,
        )
        return ProbeTarget(serverInfo, transport)
    }

    // Expands one profile into the variants to try, with the original first and at most five after
    // orderedVariants. VLESS variants change route settings; WireGuard-style variants change the
    // endpoint port or the MTU. Every variant keeps the server, protocol and hints, and only its
    // config text changes.
    private fun profileVariants(profile: ConnectProfile, networkType: NetworkType): List<ConnectProfile> {
        val variants = mutableListOf(profile)
        val config = profile.config
        val extra = config.extra
        val endpointPort = profile.port
        val endpointMtu = profile.mtu
        // The original profile's config source, reused for every variant it spawns.
        val sourceServerId = profile.source

        // ── VLESS variants ────────────────────────────────────────────────────────
        // Route-aware variants from route_options (alternate SNI, service_name, path
        // and port); when those yield nothing, plain port variants from port_options.
        val protocol = config.protocol
        if (protocol == VpnProtocol.VLESS) {
            val routeOptionsJson = extra["route_options"]
            val configText = config.configText
            var routeVariants: List<String> = emptyList()
            // route_options is expected to be a JSON array of objects with port, sni, service_name
            // and path.
            if (routeOptionsJson != null && routeOptionsJson.isNotBlank()) {
                // Try to parse structured route options from extra
                val arr = try {
                    JSONArray(routeOptionsJson)
                } catch (_: Exception) {
                    // Malformed JSON yields no route variants, so the port_options fallback below
                    // is used.
                    null
                }
                if (arr != null) {
                    val result = mutableListOf<String>()
                    for (i in 0 until arr.length()) {
                        val routeObj = arr.optJSONObject(i) ?: continue
                        val port = routeObj.optInt("port", 0)
                        // Entries with no positive port, or with the current endpoint port, are
                        // skipped. Example: endpoint 443 and ports 443, 8443 and 0 keep only 8443.
                        if (port <= 0 || (endpointPort != null && port == endpointPort)) continue
                        val sni = routeObj.optString("sni").takeIf { it.isNotBlank() }
                        val serviceName = routeObj.optString("service_name").takeIf { it.isNotBlank() }
                        val path = routeObj.optString("path").takeIf { it.isNotBlank() }
                        val rewritten = XrayConfigRewriter.rewriteConfig(configText, sni, serviceName, port, path)
                        // A rewrite that leaves the config unchanged adds nothing.
                        if (rewritten != configText) result.add(rewritten)
                    }
                    routeVariants = result.distinct()
                }
            }
            // Port-only variants are used only when route_options yields none.
            if (routeVariants.isEmpty()) {
                // Fallback: use port_options to generate simple port variants
                val portOptions = extra["port_options"]
                    ?.split(",")
                    ?.mapNotNull { it.trim().toIntOrNull() }
                    ?: emptyList()
                // Example: port_options "443, 8443, x" with endpoint 443 gives one variant, on
                // port 8443; "x" is dropped.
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
            // VLESS returns here; the port and MTU rewrites below are not applied to VLESS
            // configs.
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

        // Example: endpoint port 51820 with port_options "51820,443" and MTU 1420 with mtu_options
        // "1280,1420" give the original plus a 443 variant and a 1280 variant.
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
        // Cyritia is only admitted when the toggle is on and was explicitly set. Example: enabled
        // but not explicit refuses "cyritia" yet still allows "vless".
        val killed = VpnUtil.normalizeProtocol(rawProtocol) == "cyritia"
        if (killed && !cyritiaAllowed) return false
        // Every protocol, Cyritia included, must also match the current lock string.
        return Protocols.matchesTransport(protocolLock(), rawProtocol)
    }

    // The names must equal the runners keys, or attemptProfile finds no runner and returns
    // NoHandshake.
    fun protocolName(protocol: VpnProtocol): String = when (protocol) {
        VpnProtocol.WireGuard -> "wireguard"
        VpnProtocol.AmneziaWG -> "amneziawg"
        VpnProtocol.VLESS -> "vless"
        VpnProtocol.Hysteria2 -> "hysteria2"
        VpnProtocol.TUIC -> "tuic"
        VpnProtocol.Cyritia -> "cyritia"
        VpnProtocol.BelleDor -> "belledor"
    }

    // Any name that does not normalize to one of these values maps to WireGuard.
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
    private fun recordAttempt(profile: ConnectProfile, failure: FailureResult?, metrics: DiagSnapshot?) {
        // Launched even for failures: the failure result travels with the profile into the
        // diagnostics log.
        reportingScope.launch { DiagnosticsReporting.reportSuccess(profile, metrics, this@SmartConnectEngine, failure) }
    }

    /**
     * Reports a failed config fetch with server, protocol, error and elapsed time
     * in {@link reportingScope}.
     */
    private fun recordConfigFetchFailure(serverId: String?, protocol: String, error: Exception, elapsedMs: Long) {
        // Runs on reportingScope, so the config fetch returns without waiting for the log write.
        reportingScope.launch { DiagnosticsReporting.reportConfigFailure(error, serverId, protocol, elapsedMs, this@SmartConnectEngine) }
    }

    // Records a failed attempt; the server is banned for this bucket after three
    // consecutive failures, an average health below 50 or a score below 20.
    private fun recordFailureScore(bucket: String, serverId: String, protocol: String?, attemptMs: Int, errorCode: String?) {
        // Books the failure first, so the ban checks below see statistics that already include
        // this attempt.
        smartStore.recordResult(
            bucket,
            serverId,
            false,
            null,
            attemptMs,
            errorCode,
            protocol,
        )

        // The consecutive-failure count is read after recordResult, so it reflects what that call
        // stored.
        val cooldownKey = SmartConnectStore.statsPrefix(bucket, serverId) + "consecutive_failures"
        val cooldownValue = smartStore.prefs.getInt(cooldownKey, 0)
        val stats = smartStore.loadStats(bucket, serverId, null, 0)
        // Truncation drops the fraction. Example: 19.9 becomes 19.0 and triggers a ban; 20.4
        // becomes 20.0 and does not trigger one on this condition.
        val failureRate = truncate(stats.truePercentage)
        // A null average health never triggers a ban by itself.
        val shouldBan = cooldownValue >= 3 || stats.avgHealth?.let { it < 50.0 } == true || failureRate < 20.0
        if (shouldBan) {
            // Applied under the netGate lock; the returned duration is logged in whole minutes.
            val appliedMs = synchronized(netGate) {
                netGate.store.applyBan(netGate.clock(), bucket, serverId)
            }
            // Integer division: 90 000 ms is logged as 1 min.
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
        // Uses elapsedRealtime so a wall-clock change cannot shorten or extend the debounce
        // window.
        val now = SystemClock.elapsedRealtime()
        synchronized(staleCatalog) {
            val last = staleCatalog.lastMs
            // Example: a refresh at 100 000 ms and a refusal at 130 000 ms return early whenever
            // windowMs exceeds 30 000. A stored time later than now does not block.
            if (last != null && now >= last && now - last < staleCatalog.windowMs) return
            // Stamped under the lock before launching, so concurrent refusals see it and do not
            // start a second refresh.
            staleCatalog.lastMs = now
        }
        Log.i(
            "SmartConnectEngine",
            "STALE_CATALOG refusal for $serverId/$protocol: refreshing the server list",
        )
        // The refresh runs on reportingScope and does not delay the failover chain.
        reportingScope.launch { staleCatalogRefresh(this@SmartConnectEngine) }
    }

    // Emergency profiles only upload their failure, tagged with the server id. Network profiles
    // get a 30-minute failure marker, an upload or a queued report, and a bucket score that the
    // net gate may hold back. Profiles from any other source are not reported.
    private fun reportFailureIfRemote(
        profile: ConnectProfile,
        result: FailureResult,
        params: NetworkType,
        diag: DiagSnapshot? = null
    ) {
        val mode = when {
            ProfileUtils.isEmergencyProfile(profile) -> TransportMode.EMERGENCY
            profile.source == ConfigSource.Network -> TransportMode.PLAIN
            else -> TransportMode.NONE
        }
        if (mode == TransportMode.EMERGENCY) {
            // The emergency upload carries a copy of the snapshot with the server id attached.
            val upload = ProfileUtils.withServerId(diag, profile.config.serverId, true)
            reportingScope.launch { uploadFailureBestEffort(profile, result, upload) }
            return
        }
        if (mode != TransportMode.PLAIN) {
            return
        }
        val serverId = profile.config.serverId
        val protocol = protocolName(profile.config.protocol)
        // Failure marker kept for 30 minutes
        smartStore.recordTimestamp(30 * 60 * 1000L, "fail_${serverId}_$protocol")
        val failRequest: suspend () -> Unit = { uploadFailureBestEffort(profile, result, diag) }
        // Relay failures wait in pendingVkFailures while no relay session exists; at most 10 are
        // queued and later ones are dropped.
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
        val bucket = bucketKey(carrier, params)
        val serverId2 = profile.config.serverId
        // Score by result ordinal: 0 gives 100, 1 gives 0, 2 and 3 give 10, 4 and 5 give 20.
        val score = when (result.ordinal) {
            0 -> 100
            1 -> 0
            2, 3 -> 10
            4, 5 -> 20
            else -> throw NoWhenBranchMatchedException()
        }
        // Wrapped in a closure so it can run now or wait in the bucket's window until
        // acceptProfile releases it.
        val recordScore = { recordFailureScore(bucket, serverId2, carrier, score, profile.transport) }
        // Both flags are read before taking the lock.
        val control = controlReachable()
        val attributionOn = netAttributionOn()
        val mode2 = synchronized(netGate) {
            // With attribution off, no window is kept and the score is booked right away.
            if (!attributionOn) {
                RecordHoldMode.RECORD
            } else {
                // Expired windows go first, so a stale burst cannot hold a new failure.
                netGate.flushExpired()
                val nowMs = netGate.clock().toLong()
                // The first failure in a bucket creates its window.
                val state = netGate.buckets.getOrPut(bucket) { BucketState() }
                // Each server's ban state is loaded into the window only once.
                if (!state.records.containsKey(serverId2)) {
                    state.records[serverId2] = netGate.store.loadBanState(bucket, serverId2)
                }
                state.timestamps.add(FailureRecord(nowMs, bucket, serverId2))
                state.lastSeenMs = nowMs
                // The burst check uses the failure times, the last time the bucket was opened (set
                // in acceptProfile) and control reachability.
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
                    state.faults.add(recordScore)
                    // The held score runs only when a later success in this bucket opens the gate.
                    RecordHoldMode.HOLD
                }
            }
        }
        if (mode2 == RecordHoldMode.HOLD) {
            Log.w(
                "SmartConnectEngine",
                "SMART_NETHOLD bucket=$bucket server=$serverId2 control=${controlReachable()}"
            )
            return
        }
        // Not held: booked now, which may apply a ban.
        recordScore()
    }

    // Uploaded in the background; a failed upload is only logged.
    private fun reportSuccess(profile: ConnectProfile, latencyMs: Int, diag: DiagSnapshot? = null) {
        reportingScope.launch { uploadSuccessBestEffort(profile, latencyMs, diag) }
    }

    // Each line goes through rewriteEndpointPortLine; lines are joined with "\n" whatever endings
    // they had.
    private fun rewriteEndpointPort(config: String, port: Int): String =
        config.lineSequence().joinToString("\n") { line -> rewriteEndpointPortLine(line, port) }

    private fun rewriteEndpointPortLine(line: String, port: Int): String {
        // A line without '=' keeps the whole line as its key, so it is never taken for an Endpoint
        // line.
        val key = line.substringBefore('=').trim()
        if (!key.equals("Endpoint", ignoreCase = true)) {
            return line
        }
        val value = line.substringAfter('=', "").trim()
        val host = value.substringBeforeLast(':')
        return "Endpoint = $host:$port"
    }

    // Replaces the first MTU line. If there is none, it inserts one right after the first
    // [Interface] line; with neither, the text only has its line endings normalized to "\n".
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

    // Ranks available servers for the current carrier and network. It bumps a persisted connect
    // counter, leaves out banned servers unless all are banned, and sorts by score. Every tenth
    // call it may let the runner-up go first, and it may probe the top three when the leaders
    // score close. It records the top three as lastDecision and returns the whole ordered list.
    suspend fun selectAutoServers(params: NetworkType): List<RegisteredServer> {
        // Expired gate windows are dropped before selection.
        netGate.flushExpired()
        val carrier = carrierProvider.currentCarrier()
        val bucket = bucketKey(carrier, params)
        // Wall-clock time, because ban deadlines, success times and probe times are stored as
        // epoch milliseconds.
        val nowMs = System.currentTimeMillis()
        // Per-bucket connect counter, persisted; it drives the every-tenth exploration below.
        var counter = smartStore.prefs.getInt("connctr_$bucket", 0)
        counter++
        smartStore.prefs.edit().putInt("connctr_$bucket", counter).apply()
        val servers = availableServers()
        // A server counts as banned while its stored deadline lies in the future; a missing
        // deadline reads as 0.
        val notBanned = servers.filter { server ->
            val key = SmartConnectStore.statsPrefix(bucket, server.id) + "banned_until_ms"
            smartStore.prefs.getLong(key, 0L) <= nowMs
        }
        // With every server banned, all of them are ranked anyway rather than returning nothing.
        val candidates = if (notBanned.isNotEmpty()) notBanned else servers
        // With one server or none, the list returns before lastDecision is written.
        if (candidates.size <= 1) {
            return candidates
        }
        val sorted = candidates.sortedByDescending { server ->
            computeScore(selectAutoServersMetricsFor(this, bucket, params, server))
        }
        var exploreList = sorted
        if (exploreList.size >= 2) {
            // Share of recent successes won by the leader in this bucket.
            val topSuccesses = smartStore.countRecentSuccesses(nowMs, bucket, exploreList[0].id)
            var totalSuccesses = 0
            for (server in exploreList) {
                totalSuccesses += smartStore.countRecentSuccesses(nowMs, bucket, server.id)
            }
            // Example: the leader has 8 of 10 recent successes, ratio 0.8. With counter 20 the
            // first two swap; with counter 21 they do not.
            val ratio = if (totalSuccesses <= 0) 0.0 else topSuccesses.toDouble() / totalSuccesses
            // Every tenth connection, let the runner-up go first when the leader dominates
            if (ratio > 0.7 && counter > 0 && counter % 10 == 0) {
                Log.i(
                    "SmartConnectEngine",
                    "SMART_EXPLORE bucket=$bucket idx=$counter swap ${exploreList[1].id} ahead of ${exploreList[0].id}"
                )
                // Only the first two swap places; the rest keep their order.
                exploreList = listOf(exploreList[1], exploreList[0]) + exploreList.drop(2)
            }
        }
        var probed = false
        if (exploreList.size >= 2) {
            val topMetrics = selectAutoServersMetricsFor(this, bucket, params, exploreList[0])
            val topScore = computeScore(topMetrics)
            val secondScore = computeScore(selectAutoServersMetricsFor(this, bucket, params, exploreList[1]))
            val key = SmartConnectStore.statsPrefix(bucket, exploreList[0].id) + "last_success_ms"
            // Time since the leader's last success. A missing key reads as 0, which gives a huge
            // value and never allows the skip.
            val lastSuccessMs = nowMs - smartStore.prefs.getLong(key, 0L)
            val health = topMetrics.avgHealth
            // No probe when the leader is clearly fine: score above 85, a success within the last
            // 10 minutes and average health above 90.
            val skipProbe = topScore > 85.0 && lastSuccessMs in 0L until 600000L &&
                health != null && health > 90.0
            val probeResults = probeStore.resultsFor(exploreList[0].id, params)
            var hasRecentProbe = false
            // A Working or Failed probe of the leader within the last 7 minutes also rules out
            // probing.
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
                // Probing is done only when the top two scores differ by less than 15. Example:
                // 72.0 against 60.0 probes; 80.0 against 60.0 does not.
                val top3 = exploreList.take(3)
                // Servers with no probeable transport are left out of the probe.
                val targets = top3.mapNotNull { server -> probeTargetFor(server, params) }
                if (targets.isNotEmpty()) {
                    val s1 = String.format("%.1f", topScore)
                    val s2 = String.format("%.1f", secondScore)
                    Log.i(
                        "SmartConnectEngine",
                        "SMART_PROBE bucket=$bucket s1=$s1 s2=$s2 targets=${targets.map { it.server.id + '/' + it.transport }}"
                    )
                    val controller = probeOrchestrator
                    // Saves the collected results into probeStore, so the re-sort below reads
                    // fresh latencies.
                    val onProbed = { results: Map<String, TransportResult> ->
                        selectAutoServersApplyProbe(top3, this, bucket, params, results)
                    }
                    // Shared by all probe jobs; each one writes its own server's result.
                    val collected = ConcurrentHashMap<String, TransportResult>()
                    // The jobs run in the controller's scope, so the timeout below stops the wait
                    // but not the probes.
                    val jobs = targets.map { target ->
                        controller.scope.async { controller.probeTarget(target, params, collected) }
                    }
                    // Waits at most 1.2 s. On timeout, onProbed is not called here and nothing is
                    // saved.
                    withTimeoutOrNull(1200L) {
                        jobs.awaitAll()
                        onProbed(collected)
                    }
                    // Set once a probe was started, even if it timed out.
                    probed = true
                    // Only the top three are re-sorted; the remaining servers follow in their
                    // earlier order.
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
        // Each of the top three gets its metric score and an adjusted score. Example: 1 reconnect,
        // 2 deads and 3 rotations give 100 − 10 − 40 − 15 = 35, clamped to the range 0 to 100.
        val candidates3 = exploreList.take(3).map { server ->
            val prefix = SmartConnectStore.statsPrefix(bucket, server.id)
            val reconnects = smartStore.prefs.getInt(prefix + "reconnects", 0)
            val deads = smartStore.prefs.getInt(prefix + "deads", 0)
            val rotations = smartStore.prefs.getInt(prefix + "rotations", 0)
            val scoreAvg = computeScore(selectAutoServersMetricsFor(this, bucket, params, server))
            val scoreAdjusted = (100.0 - reconnects * 10.0 - deads * 20.0 - rotations * 5.0).coerceIn(0.0, 100.0)
            val candidate = Candidate(server.id, scoreAvg, scoreAdjusted)
            candidate
        }
        // acceptProfile logs this decision once a network profile connects, then clears it.
        lastDecision = SmartConnectDecision(networkType, carrier, candidates3, probed, null, null)
        return exploreList
    }

    private fun selectAutoServersBestLatency(
        engine: SmartConnectEngine,
        params: NetworkType,
        server: String
    ): Int? {
        // Only Working results with a latency count; with none, the server has no latency and null
        // is returned.
        val probeResults = engine.probeStore.resultsFor(server, params).filter {
            it.status == ProbeState.Working && it.latencyMs != null
        }
        if (probeResults.isEmpty()) {
            return null
        }
        var best = probeResults[0]
        for (result in probeResults.drop(1)) {
            // Keeps the lowest latency; on a tie the earlier result stays.
            if (best.latencyMs!! > result.latencyMs!!) {
                best = result
            }
        }
        return best.latencyMs
    }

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
        // Best score among servers that already have a result. With no finished server there is
        // nothing to beat, and false is returned.
        val best = servers.filter { completed.containsKey(it.id) }
            .maxOfOrNull { smartScore(metricsFor(bucket, networkType, it)) } ?: return false
        // Each unfinished server is scored as if its latency were 50 ms. Example: best 72 and
        // pending scores of 70 and 75 return false, because 75 is not below 72.
        return servers.filter { !completed.containsKey(it.id) }
            .map { smartScore(metricsFor(bucket, networkType, it).copy(latencyMs = 50)) }
            .all { it < best }
    }

    // Bucket stats with this server's best probe latency and its priority: the input of every
    // score in selection.
    private fun metricsFor(bucket: String, networkType: NetworkType, server: RegisteredServer): ServerMetrics {
        val serverId = server.id
        return smartStore.loadStats(bucket, serverId, selectAutoServersBestLatency(this, networkType, serverId), server.priority)
    }

    // Reports a move to another variant or route. It logs, shows the rotation status, updates the
    // handshake text and adds one to the server's rotation count in the current bucket.
    private fun showRouteRotation(networkType: NetworkType, profile: ConnectProfile) {
        Log.i(
            "SmartConnectEngine",
            "PROFILE_ROTATED network=${networkType.name} profile=${profile.profileId} transport=${profile.transport}" +
                " port=${profile.port} mtu=${profile.mtu}"
        )
        _status.value = ConnectingState(
            "\u0421\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u043d\u0435\u0441\u0442\u0430\u0431\u0438\u043b\u044c\u043d\u043e, \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0430\u0435\u043c \u043c\u0430\u0440\u0448\u0440\u0443\u0442..."
        )
        DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.let {
            it.copy(handshakeState = "PROFILE_ROTATED ${profile.transport}:${profile.port ?: "-"}")
        }
        // Count the rotation for this server in the carrier bucket.
        val bucket = bucketKey(carrierProvider.current(), networkType)
        val serverId = profile.config.serverId
        val key = SmartConnectStore.statsPrefix(bucket, serverId)
        val prefs = smartStore.prefs
        // selectAutoServers subtracts 5 from the adjusted score for each rotation stored here.
        val rotations = prefs.getInt(key + "rotations", 0)
        prefs.edit().putInt(key + "rotations", rotations + 1).apply()
    }

    /** Stops a runner, using the runner-specific stop where there is one. */
    private suspend fun stopRunner(runner: VpnRunner) {
        // VLESS and Cyritia runners need the app context to stop; the others stop without it.
        when (runner) {
            is VlessRunner -> runner.stop(appContext)
            is CyritiaRunner -> runner.stop(appContext)
            is BelleDorRunner -> runner.stop()
            else -> runner.stop()
        }
    }

    private suspend fun stopRunnerForProfile(profile: ConnectProfile) {
        // Looks the runner up by protocol name; a protocol with no runner stops nothing.
        runners[protocolName(profile.config.protocol)]?.let { stopRunner(it) }
    }

    /** Whether the system VPN permission is currently missing. */
    private fun vpnConsentMissing(): Boolean =
        runCatching { VpnService.prepare(appContext) != null }.getOrDefault(false)

    // Cancels pending uploads and log writes; later launches on this scope do nothing.
    fun close() {
        reportingScope.cancel()
    }

    /** Main entry point — connect-family calls serialize on [connectMutex]. */
    suspend fun connect(
        networkType: NetworkType = currentNetworkType(),
        preferredServerId: String? = null,
        preferredConnectionType: String? = null,
        requestedByUser: Boolean = false
    ): Boolean {
        // A free mutex is taken at once; otherwise the current holder is asked to give way.
        if (!connectMutex.tryLock()) {
            // Supersede the in-flight attempt instead of rejecting this one:
            // the mutex serializes, so once it is released the latest intent runs.
            Log.i("SmartConnectEngine", "connect: an attempt is active — superseding it")
            // Cancelling the in-flight job makes its chain stop its connecting runner and release
            // the mutex.
            inFlightConnect?.cancel(CancellationException("superseded by a new connect request"))
            // Waits up to 45 s for the lock. This early return sits outside the try, so the
            // finally block never unlocks a mutex this call did not take.
            val got = withTimeoutOrNull(45_000L) { connectMutex.lock(); true } ?: false
            if (!got) {
                Log.w("SmartConnectEngine", "connect: lock still held after superseding; aborting this request")
                return false
            }
        }
        // Recorded so a later call can cancel this one.
        val self = coroutineContext.job
        inFlightConnect = self
        // With Cyritia on, the saved server pick is dropped. The protocol pick is then dropped too.
        // A protocol pick made without a server pick is kept.
        val selectedServer: String? = if (cyritiaEnabled()) null else preferredServerId
        // Example: a saved server "x" with Cyritia on connects with no server and no protocol; no
        // saved server with protocol "vless" keeps "vless".
        val selectedProtocol: String? =
            if (selectedServer == null && preferredServerId != null) null else preferredConnectionType
        if (selectedServer != preferredServerId) Log.i("SmartConnectEngine", "CONNECT: Cyritia Beta is on — saved pick $preferredServerId connects as Auto")
        try {
            // VPN-consent gate: when the system VPN permission is missing, do not
            // start the attempt chain; failNoVpnConsent reports it to the UI.
            if (vpnConsentMissing()) {
                // Without permission no attempt starts; the UI is told permission is needed.
                return failNoVpnConsent("before the first attempt")
            }
            // forceRefresh, the exact-path switch, is true only for a user request that still has
            // both a server and a protocol.
            return connectLocked(
                networkType, selectedServer, selectedProtocol,
                requestedByUser && selectedServer != null && selectedProtocol != null,
            )
        } catch (err: VpnEstablishException) {
            // A null interface from the system is treated as missing consent, like the check
            // above.
            return failNoVpnConsent("establish() returned null")
        } catch (err: CancellationException) {
            Log.i("SmartConnectEngine", "Connect attempt cancelled; stopping in-progress tunnel")
            // On cancellation, stop the half-built tunnel (NonCancellable, so a runner's suspending
            // stop still runs), then rethrow so the cancellation still reaches the caller.
            connectingRunner?.let { withContext(NonCancellable) { stopRunner(it) } }
            // Rethrown so the caller still sees the cancellation after the cleanup.
            throw err
        } finally {
            // Cleanup runs on every exit: the connecting runner is forgotten and inFlightConnect
            // is cleared only if it still refers to this call's job.
            connectingRunner = null
            if (inFlightConnect === self) inFlightConnect = null
            // Releases the lock taken by tryLock or by the timed lock above; a waiting superseding
            // call can then proceed.
            connectMutex.unlock()
        }
    }

    /** Stops the connecting and active runners and resets the active state. */
    suspend fun disconnect() {
        // Both the half-started and the active runner are stopped; each one that is null is
        // skipped.
        val runners = listOfNotNull(connectingRunner, activeRunner)
        for (runner in runners) {
            stopRunner(runner)
        }
        connectingRunner = null
        activeRunner = null
        activeProfile = null
        activeNetworkType = NetworkType.OTHER
        rejectedActiveProfiles.clear()
        activeServerId = null
        activeProtocolName = null
        activeServerName = null
        activeSourceName = null
        activeEmergency = false
        VpnStateStore.resetSessionStats()
        // State and status return to idle only after the runners have been stopped.
        VpnStateStore.setConnectionState(VpnState.Disconnected)
        _status.value = IdleState
    }

    // True when a tunnel is active and the device moved to a different, real network. Example:
    // active on WIFI, now CELLULAR gives true; now NONE gives false.
    fun needsControlledHandoff(networkType: NetworkType): Boolean =
        activeProfile != null && networkType != NetworkType.NONE && activeNetworkType != networkType

    // Marks the active profile as validated on the new network without reconnecting; nothing
    // happens with no active profile or on NONE.
    fun promoteActiveForNetwork(networkType: NetworkType) {
        val profile = activeProfile ?: return
        if (networkType == NetworkType.NONE) return
        configRepo.promoteValidatedProfile(networkType, profile, null)
        activeNetworkType = networkType
        Log.i("SmartConnectEngine", "Validated active profile on switched transport=${networkType.name}")
    }

    // Null when no tunnel is active.
    fun readActiveTunnelStats(): TunnelStatsSnapshot? = activeRunner?.readStats()

    // Does nothing without an active profile; otherwise marks its data path dead on this network
    // at most once.
    fun rejectActiveDeadDataPath(networkType: NetworkType) {
        val profile = activeProfile ?: return
        val key = "${networkType.name}:${profile.profileId}"
        // Report each network/profile pair only once.
        if (!rejectedActiveProfiles.add(key)) return
        configRepo.markDeadDataPath(networkType, profile)
    }

    // Uploads one failure report; a failed upload is only logged.
    private suspend fun uploadFailureBestEffort(profile: ConnectProfile, result: FailureResult, diag: DiagSnapshot?) {
        try {
            SmartConnectCoroutine(this, profile, diag, result)
        } catch (e: Exception) {
            Log.w(TAG, "failure report upload failed: ${e.message}")
        }
    }

    // Uploads one success report, which also drains the queued VK TURN failures; a failed upload
    // is only logged.
    private suspend fun uploadSuccessBestEffort(profile: ConnectProfile, latencyMs: Int, diag: DiagSnapshot?) {
        try {
            belleDorConnect(profile, this, latencyMs, diag)
        } catch (e: Exception) {
            Log.w(TAG, "success report upload failed: ${e.message}")
        }
    }

    private fun selectAutoServersMetricsFor(
        engine: SmartConnectEngine,
        bucket: String,
        params: NetworkType,
        server: RegisteredServer
    ): ServerMetrics = engine.metricsFor(bucket, params, server)

    // Stores the probe results of the top candidates, so the re-sort reads their fresh latencies.
    private fun selectAutoServersApplyProbe(
        top3: List<RegisteredServer>,
        engine: SmartConnectEngine,
        bucket: String,
        params: NetworkType,
        results: Map<String, TransportResult>
    ) {
        for (server in top3) {
            val result = results[server.id] ?: continue
            engine.probeStore.saveResult(server.id, params, result)
        }
        Log.i(TAG, "SMART_PROBE_DONE bucket=$bucket results=${results.keys}")
    }

    // Appends connect attempts and failed config fetches to the diagnostics log; the bodies are
    // the launch blocks DiagnosticsSuccessLog and ConfigFetchFailureLog.
    private object DiagnosticsReporting {
        /**
         * Runs the log body directly in the caller's coroutine on reportingScope.
         */
        fun reportSuccess(profile: ConnectProfile, snapshot: DiagSnapshot?, engine: SmartConnectEngine, failure: FailureResult?) {
            DiagnosticsSuccessLog(null, profile, snapshot, engine, failure).invokeSuspend(Unit)
        }

        fun reportConfigFailure(error: Exception, serverId: String?, protocol: String, elapsedMs: Long, engine: SmartConnectEngine) {
            ConfigFetchFailureLog(error, serverId, protocol, elapsedMs, engine, null).invokeSuspend(Unit)
        }
    }
}

// Typed views of the VpnUiUtils list helpers the engine uses; VpnUiUtils takes and returns raw
// lists.

// Servers whose id equals [id], ignoring case.
@Suppress("UNCHECKED_CAST")
private fun serversWithId(id: String, servers: List<RegisteredServer>): List<RegisteredServer> =
    VpnUiUtils.filterBySelectedId(id, servers) as List<RegisteredServer>

// [first], then the rest of [order] without repeats.
@Suppress("UNCHECKED_CAST")
private fun transportFirst(first: String, order: List<String>): List<String> =
    VpnUiUtils.orderByFallback(first, order) as List<String>

/**
 * The helper takes and returns untyped lists, so each element is cast back for the metrics lambda
 * and the result is cast to the typed list.
 */
@Suppress("UNCHECKED_CAST")
private fun sortByMetrics(
    servers: List<RegisteredServer>,
    metricsOf: (RegisteredServer) -> ServerMetrics,
): List<RegisteredServer> =
    VpnUiUtils.sortByMetrics(servers) { metricsOf(it as RegisteredServer) } as List<RegisteredServer>

// One attempt per server and transport; [sorted] orders them by transport kind.
@Suppress("UNCHECKED_CAST")
private fun flattenProtocols(servers: List<RegisteredServer>, sorted: Boolean): List<ConnectAttempt> =
    VpnUiUtils.flattenProtocols(servers, sorted) as List<ConnectAttempt>

/**
 * After a failed Cyritia attempt, this puts Reality TCP routes first, then TUIC, then the rest.
 */
@Suppress("UNCHECKED_CAST")
private fun prioritizeRealityTcp(routes: List<ConnectAttempt>): List<ConnectAttempt> =
    VpnUiUtils.prioritizeRealityTcp(routes) as List<ConnectAttempt>
