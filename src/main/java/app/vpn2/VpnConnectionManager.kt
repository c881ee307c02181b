/*
 * Drives the VPN's connect, reconnect and disconnect lifecycle around the service's shared
 * connection state. Construction builds the smart-connect engine with callbacks back into this
 * manager, starts network monitoring, loads servers, and launches collectors that call selfHeal on
 * Failed or on network return and reset the attempt counter on Connected. startConnect launches a
 * headless connect, scheduleReconnect runs a ReconnectJob until reconnectAttempts reaches three,
 * and selfHeal restarts reconnecting from Failed under a doubling cooldown. disconnect and
 * prepareDisconnect cancel the connect job and call resetSession, which clears counters, backoff,
 * keepalive work and the watchdog.
 */
package app.vpn2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.util.Log
import androidx.work.WorkManager
import app.billing.EntitlementStore
import app.billing.SubscriptionRepository
import app.embedded.ConnectionPrefs
import app.embedded.LaunchGateChecker
import app.embedded.NotificationPrefs
import app.embedded.ProbeResultStore
import app.embedded.RemoteConfigStore
import app.embedded.ServerRegistry
import app.embedded.ServerStore
import app.embedded.SmartConnectStore
import app.embedded.TimedBoolean
import app.embedded.VpnConfigRepository
import app.embedded.ProtocolLists.sortByOrder as buildEndpointOrder
import app.home.PickFallbackNotice
import app.probe.ProbeController
import bypass.BypassResolver
import com.drarirel.app.R
import com.google.android.gms.internal.play_billing.j0_2
import com.drarirel.app.vpn.ConnectionHealthChecker
import com.drarirel.app.vpn.SmartConnectEngine
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.copy
import keepalive.KeepaliveScheduler
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class VpnConnectionManager(
    private val serverRegistry: ServerRegistry,
    val configRepo: VpnConfigRepository,
    val smartStore: SmartConnectStore,
    bypassResolver: BypassResolver,
    val serverStore: ServerStore,
    @JvmField val entitlementCache: EntitlementStore,
    remoteConfigStore: RemoteConfigStore,
    probeStore: ProbeResultStore,
    val carrierProvider: CarrierProvider,
    probeOrchestrator: ProbeController,
    @JvmField val notificationPrefs: NotificationPrefs,
    val subscriptionRepository: SubscriptionRepository,
    val vpnStateStore: ConnectionPrefs,
    @JvmField val backendReachability: TimedBoolean,
    val launchGateChecker: LaunchGateChecker,
    @JvmField val pickFallbackNotice: PickFallbackNotice,
    @JvmField val appContext: Context,
) {
    /**
     * SupervisorJob keeps one failing collector or job from cancelling the other coroutines
     * launched in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The headless connect from startConnect; each start cancels and replaces it, and disconnect
     * and prepareDisconnect cancel and clear it.
     */
    private var connectJob: Job? = null
    /**
     * The casts let the handler and supplier objects pass as function types. The lambdas read
     * prefs, network and lock values each time the engine calls them, not once at construction.
     * protocolLock yields an empty string when the pref is missing.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val engine =
        SmartConnectEngine(
            serverRegistry = serverRegistry,
            configRepository = configRepo,
            healthChecker = ConnectionHealthChecker(),
            store = smartStore,
            context = appContext,
            bypassResolver = bypassResolver,
            probeStore = probeStore,
            carrierProvider = carrierProvider,
            probeOrchestrator = probeOrchestrator,
            remoteConfigStore = remoteConfigStore,
            onPickFallback = PickFallbackHandler(this) as (String, String?) -> Unit,
            onSelfHeal = { source: String -> selfHeal(source) },
            refreshServers = { refreshServerList() },
            observeWarmServers = { serverRegistry.getOnlineServers() },
            readBypassStatus = { BypassResolver.currentBypassStatus },
            currentNetworkType = { currentNetworkType() },
            cyritiaEnabled = { notificationPrefs.cyritiaBetaFlow.value == true },
            cyritiaExplicit = { notificationPrefs.cyritiaBetaEnabledFlow.value == true },
            backendReachable = { cachedFlagCheck() },
            protocolLock = { entitlementCache.prefs.getString("protocol_lock", null) ?: "" },
            netAttributionOn = StateSupplier(this, 3) as () -> Boolean,
            controlReachable = StateSupplier(this, 4) as () -> Boolean,
        )
    val connectivityWatcher = NetworkMonitor(appContext)
    /**
     * resetSession stops this monitor on every stop path.
     */
    val watchdog = VpnHealthMonitor(scope, StateSupplier(this, 5))
    /**
     * Null means no countdown; runCountdown writes whole seconds left and resetSession and
     * scheduleReconnect clear it.
     */
    private val _reconnectCountdown = MutableStateFlow<Int?>(null)
    val reconnectCountdown: StateFlow<Int?> = _reconnectCountdown.asStateFlow()
    /** The countdown as ReconnectJob and VpnStateCollector set it. */
    val _countdown: MutableStateFlow<Int?> get() = _reconnectCountdown
    private val _bannerMessage = MutableStateFlow<Int?>(null)
    val bannerMessage: StateFlow<Int?> = _bannerMessage.asStateFlow()
    /**
     * Holds a string resource id, not text; scheduleReconnect sets it when it gives up.
     */
    val _errorMessage = MutableStateFlow<Int?>(null)
    val errorMessage: StateFlow<Int?> = _errorMessage.asStateFlow()
    @Volatile
    var paused = false
    /**
     * Reset to 0 on Connected, by selfHeal, by resetSession and after giving up; scheduleReconnect
     * refuses once it is 3 or more.
     */
    @Volatile
    var reconnectAttempts = 0
    // a: base cooldown in ms, b: max doublings, c: self-heal attempts, d: time of the last self-heal
    val backoff = j0_2().apply {
        // selfHeal waits a shl min(c, b) ms: with these values c=1 gives 30000 ms, c=2 gives 60000
        // ms, and c of 4 or more stays at 240000 ms.
        a = 15000L
        b = 4
    }
    /**
     * Stamped when each reconnect job starts.
     */
    @Volatile
    var lastEventTime = 0L
    /**
     * While true, selfHeal and scheduleReconnect treat an attempt as in flight and skip;
     * disconnect clears it.
     */
    @Volatile
    var stopRequested = false
    var reconnectJob: Job? = null
    val keepaliveScheduler = KeepaliveScheduler(appContext)
    private val _requestVpnPermission = MutableStateFlow(false)
    val requestVpnPermission: StateFlow<Boolean> = _requestVpnPermission.asStateFlow()
    var pendingJob: Job? = null

    init {
        connectivityWatcher.startMonitoring()
        scope.launch { refreshServerList() }
        scope.launch {
            // hasNetwork hands its current value to a new collector first, but selfHeal returns at
            // once unless the state is Failed.
            connectivityWatcher.hasNetwork.collect { available ->
                if (available) selfHeal("network available")
            }
        }
        scope.launch {
            DrariRelService.connectionState.collect { state ->
                if (state == ConnectionState.Failed) selfHeal("state change")
            }
        }
        // Resetting on Connected gives the next failure a full three reconnect attempts.
        scope.launch {
            DrariRelService.connectionState.collect { state ->
                if (state == ConnectionState.Connected) reconnectAttempts = 0
            }
        }
        // The state machine: connection states (keepalive, health monitor, entitlement watchdog),
        // tunnel health, and network changes and transport switches after the current value.
        scope.launch { connectionWatchJob(this@VpnConnectionManager) }
        scope.launch { connectionStateAwaiter(this@VpnConnectionManager) }
        // drop(1) skips the first emitted value, so only changes after startup reach the
        // collector.
        scope.launch { connectivityWatcher.lastNetworkChangeAt.drop(1).collect(VpnStateCollector(this@VpnConnectionManager, 2)) }
        scope.launch { connectivityWatcher.lastTransportSwitchAt.drop(1).collect(VpnStateCollector(this@VpnConnectionManager, 3)) }
    }

    /**
     * Shows seconds rounded up: 2500 ms shows 3, then 2 after one second, then 1 for the final 500
     * ms, then null. A non-positive duration clears at once. If the caller is cancelled during
     * delay, the last value stays until resetSession clears it.
     */
    suspend fun runCountdown(durationMs: Long) {
        if (durationMs <= 0L) {
            _reconnectCountdown.value = null
            return
        }
        var remaining = durationMs
        while (remaining > 0L) {
            val secs = ((remaining + 999L) / 1000L).toInt()
            _reconnectCountdown.value = secs
            val tick = minOf(1000L, remaining)
            delay(tick)
            remaining -= tick
        }
        _reconnectCountdown.value = null
    }

    /**
     * Загружает список серверов.
     */
    suspend fun refreshServerList() {
        if (serverRegistry.getOnlineServers().isEmpty()) {
            serverStore.loadServers().takeIf { it.isNotEmpty() }?.let { serverRegistry.importServers(it) }

            if (serverRegistry.getOnlineServers().isEmpty()) {
                val apiServers = runCatching { configRepo.fetchServers() }.getOrDefault(emptyList())
                if (apiServers.isNotEmpty()) {
                    serverStore.saveServers(apiServers)
                    serverRegistry.importServers(apiServers)
                }
            }
        }
        enrichServerBundle()
    }

    /**
     * Self-heal: если VPN в [ConnectionState.Failed], auto-reconnect включён и сеть есть —
     * перезапускает reconnect. Cooldown между запусками растёт экспоненциально, а пока уже
     * идёт попытка подключения, запуск пропускается.
     */
    @Synchronized
    fun selfHeal(source: String) {
        val state = DrariRelService.connectionState.value
        val hasNetwork = connectivityWatcher.hasNetwork.value
        val autoReconnect = notificationPrefs.isAutoReconnectEnabled()
        // Попытка подключения уже идёт: активный reconnectJob или поднятый stopRequested.
        val reconnectInFlight = reconnectJob?.isActive == true || stopRequested
        val now = System.currentTimeMillis()
        if (state != ConnectionState.Failed || !autoReconnect || !hasNetwork || reconnectInFlight) return
        // A null timestamp, as after resetSession, lets the first heal run without any cooldown.
        val last = backoff.d
        if (last != null) {
            val elapsed = now - last
            // Example: after one heal c=1, so a second trigger needs 15000 shl 1 = 30000 ms
            // elapsed.
            val cooldown = backoff.a shl minOf(backoff.c, backoff.b)
            if (elapsed < cooldown) return // backoff ещё не истёк
        }
        backoff.d = now
        backoff.c++
        val nextAttempt = minOf(backoff.c, backoff.b)
        Log.i("VpnConnectionManager", "Self-heal from Failed on $source, next cooldown=${backoff.a shl nextAttempt}ms")
        // Resetting here gives the scheduled reconnect its full three tries regardless of earlier
        // failures.
        reconnectAttempts = 0
        scheduleReconnect("self-heal after $source", null)
    }

    /**
     * Clears backoff so the next self-heal after any stop starts with no cooldown.
     */
    fun resetSession(reason: StopReason) {
        reconnectAttempts = 0
        reconnectJob?.cancel()
        reconnectJob = null
        _reconnectCountdown.value = null
        backoff.d = null
        backoff.c = 0
        // The first three reasons clear the persisted connection state, the other two keep it.
        when (reason.ordinal) {
            0, 1, 2 ->
                vpnStateStore.prefs.edit()
                    .putBoolean("connected", false)
                    .remove("protocol")
                    .remove("server_id")
                    .remove("server_name")
                    .remove("connected_since")
                    .apply()
            3, 4 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
        // A failure to cancel the keepalive work is only logged, so the watchdog below is still
        // stopped.
        runCatching {
            WorkManager.getInstance(keepaliveScheduler.context).cancelUniqueWork("somon_vpn_keepalive")
        }.exceptionOrNull()?.let { Log.w("VpnKeepalive", "Keepalive cancel failed", it) }
        watchdog.stopMonitoring()
    }

    /**
     * Active states return first, then missing entitlement, then pending VPN permission (prepare
     * returns an intent) all give Blocked. The state is set to Connecting before launching, so a
     * second call returns AlreadyActive. The stale lastError is cleared and the fallback notice is
     * re-armed for this attempt.
     */
    fun startConnect(): ConnectResult {
        val state = DrariRelService.connectionState.value
        if (state == ConnectionState.Connected ||
            state == ConnectionState.Connecting ||
            state == ConnectionState.Reconnecting
        ) {
            return ConnectResult.AlreadyActive
        }
        if (!entitlementCache.isEntitled()) return ConnectResult.Blocked
        if (VpnService.prepare(appContext) != null) return ConnectResult.Blocked
        DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(lastError = null)
        DrariRelService.updateConnectionState(ConnectionState.Connecting)
        connectJob?.cancel()
        pickFallbackNotice.state.shown = false
        connectJob = scope.launch { headlessConnect() }
        return ConnectResult.Started
    }

    /**
     * No connectivity service gives OTHER and no active network gives NONE. Wi-Fi is checked
     * first, so a network with both Wi-Fi and cellular transports reports WIFI.
     */
    fun currentNetworkType(): NetworkType {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkType.OTHER
        val network = cm.activeNetwork ?: return NetworkType.NONE
        val caps = cm.getNetworkCapabilities(network) ?: return NetworkType.OTHER
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            else -> NetworkType.OTHER
        }
    }

    /**
     * Called before the stop intent goes to the running service (VpnUtil.stopVpnService): ends the
     * connect in progress and the reconnect schedule, then the engine's session.
     */
    fun prepareDisconnect() {
        connectJob?.cancel()
        connectJob = null
        resetSession(StopReason.UserStop)
        // The disconnect surface runs in the scope, so this returns without waiting for it.
        scope.launch { surfaceDisconnect() }
    }

    /** The network the device is on (the home screen's warm-cache check). */
    class NetworkState(@JvmField val type: StateFlow<NetworkType>)

    val network = NetworkState(connectivityWatcher.transport)

    /** The auto-reconnect setting: its flow and the read-only view the home screen collects. */
    class StatusHolder(@JvmField val flow: StateFlow<Boolean>, @JvmField val updates: StateFlow<Boolean>)

    @Suppress("UNCHECKED_CAST")
    val statusHolder = StatusHolder(
        notificationPrefs.autoReconnectFlow as StateFlow<Boolean>,
        notificationPrefs.autoReconnectOut as StateFlow<Boolean>,
    )

    /** Whether any network is up; the home screen resumes on it. */
    val connectedFlow: StateFlow<Boolean> get() = connectivityWatcher.hasNetwork

    /** Notices of a reconnect in progress ("switching route"), shown on the home screen. */
    val _notices = MutableStateFlow<String?>(null)
    val reconnectFlow: StateFlow<String?> = _notices.asStateFlow()

    /** Set by the home screen while its connect runs. */
    @Volatile
    var connectInFlight = false

    /**
     * Clears stopRequested so later selfHeal and scheduleReconnect calls are not skipped; the
     * service stop is launched so the caller does not block.
     */
    fun disconnect(reason: StopReason = StopReason.UserStop) {
        connectJob?.cancel()
        connectJob = null
        stopRequested = false
        resetSession(reason)
        scope.launch { DrariRelService.stop(appContext) }
    }

    /** Дополняет единственный адрес первого сервера списком из /vpn/bundle. */
    suspend fun enrichServerBundle() {
        val server = serverRegistry.getOnlineServers().firstOrNull() ?: return
        if (server.preferredTransports.size > 1) return
        val bundle = runCatching { configRepo.discoverServerProtocols(server.id) }.getOrNull() ?: emptyList()
        if (bundle.size > 1) {
            val serverId = server.id
            val servers = serverRegistry.loadCachedServers().toMutableList()
            // The cached list is matched by id ignoring case; a missing id ends without saving.
            val index = servers.indexOfFirst { it.id.equals(serverId, ignoreCase = true) }
            if (index < 0) return
            val current = servers[index]
            // Bundle entries come first. Example: bundle [A, B] with current [A] merges to [A, B];
            // size 2 exceeds 1, so the server is saved.
            val merged = (bundle + current.transports).distinct()
            // Nothing is saved unless the merge adds at least one transport.
            if (merged.size <= current.transports.size) return
            servers[index] = current.copy(enabledProtocols = merged, fallbackOrder = buildEndpointOrder(bundle, merged))
            serverRegistry.saveServers(servers)
            Log.i("ServerRegistry", "Enriched $serverId via /vpn/bundle: order=$bundle")
        }
    }

    fun scheduleReconnect(reason: String, delayMs: Long?) {
        // An active reconnect job or a pending stop means an attempt is already running, so this
        // call is ignored rather than queued.
        if (reconnectJob?.isActive == true || stopRequested) {
            Log.i("VpnConnectionManager", "Skipping reconnect schedule while another connection attempt is active")
            return
        }
        // Giving up marks the state Failed, which wakes the Failed collector; that selfHeal
        // returns until the backoff cooldown lets it reschedule with a fresh counter.
        if (reconnectAttempts >= 3) {
            Log.w("VpnConnectionManager", "Max reconnect attempts (3) reached, giving up")
            DrariRelService.updateConnectionState(ConnectionState.Failed)
            DrariRelService._debugInfo.value =
                DrariRelService._debugInfo.value.copy(lastError = "Reconnect failed after 3 attempts")
            // string resource id of the message shown after giving up
            _errorMessage.value = R.string.home_error_reconnect_failed
            _reconnectCountdown.value = null
            reconnectAttempts = 0
            return
        }
        // The job is assigned before it can finish, so overlapping calls see it as active and
        // skip.
        reconnectJob = scope.launch {
            lastEventTime = System.currentTimeMillis()
            ReconnectJob(this@VpnConnectionManager, delayMs, reason).run()
        }
    }
}
