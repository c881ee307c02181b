package app.home

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.RemoteConfigResponse
import app.banners.BannerRepository
import app.billing.EntitlementStore
import app.billing.SubscriptionRepository
import app.billing.SubscriptionService
import app.embedded.ConnectionPrefs
import app.embedded.NotificationPrefs
import app.embedded.RemoteConfigStore
import app.embedded.ServerRegistry
import app.embedded.ServerStore
import app.embedded.StateFlows
import app.embedded.VpnConfigRepository
import app.inbox.InboxManager
import app.update.ApkUpdater
import app.vpn.model.ServerInfo
import app.vpn2.ConnectingState
import app.vpn2.ConnectionState
import app.vpn2.SwitchingServerState
import app.vpn2.VerifyingState
import app.vpn2.VpnConnectionManager
import app.vpn2.VpnDebugInfo
import app.vpn2.VpnProtocol
import app.vpn2.VpnStatus
import bypass.RemoteBypassStore
import bypass.UserBypassStore
import com.drarirel.app.R
import com.drarirel.app.vpn.BatteryOptimizationHelper
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.SmartConnectEngine
import X4.J_2
import X4.X_2
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The home screen: the connect button, the server pick, the banner, the battery card and the
 * notices. Connecting goes through the connection manager's engine (connectToServer); the
 * entitlement gate of VpnConnectionManager.startConnect applies to every tap, and a user without
 * access gets the paywall (needsSubscription) instead of a connect.
 *
 * The remote and user bypass stores and the APK updater come with the Hilt binding; the home
 * screen itself does not read them (the engine applies the bypass lists, reconnectToApplyBypass
 * restarts the tunnel for them).
 */
@Suppress("UNUSED_PARAMETER")
class HomeViewModel(
    @JvmField val pickFallbackNotice: PickFallbackNotice,
    @JvmField val configRepo: VpnConfigRepository,
    @JvmField val serverStore: ServerStore,
    @JvmField val vpnStateStore: ConnectionPrefs,
    @JvmField val serverRegistry: ServerRegistry,
    @JvmField val entitlementCache: EntitlementStore,
    @JvmField val subscriptionRepository: SubscriptionRepository,
    @JvmField val connectionManager: VpnConnectionManager,
    @JvmField val stateFlows: StateFlows,
    @JvmField val notificationPrefs: NotificationPrefs,
    @JvmField val bannerRepository: BannerRepository,
    @JvmField val remoteConfigStore: RemoteConfigStore,
    apkUpdater: ApkUpdater,
    @JvmField val recurringInvoicesManager: SubscriptionService,
    @JvmField val inboxRepository: InboxManager,
    remoteBypassStore: RemoteBypassStore,
    userBypassStore: UserBypassStore,
    application: Application,
) : androidx.lifecycle.b0_2(), e4.a0_2 {
    @JvmField
    val appContext: Context = application.applicationContext

    /** The settings store (somon_notification_prefs); it also keeps the battery card's flag. */
    @JvmField
    val settings: NotificationPrefs = notificationPrefs

    /** The string resource of the error shown on the home screen; null when none. */
    @JvmField
    val errorResId: X_2<Int?> = J_2.c(null)

    /** The paywall is shown instead of connecting. */
    @JvmField
    val needsSubscription: X_2<Boolean> = J_2.c(!entitlementCache.hasAccess())

    /** A connect started from this screen is running (connectToServer). */
    @JvmField
    val connecting: X_2<Boolean> = J_2.c(false)

    @JvmField
    val serversRefreshing: X_2<Boolean> = J_2.c(false)

    /** The server list, first from the saved copy, then from each refresh. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val serverList: X_2<List<ServerInfo>> = J_2.c(serverStore.loadServers() as List<ServerInfo>)

    /** The online servers of [serverList]. */
    @JvmField
    val serverCount: X_2<Int> = J_2.c(serverList.value.count { it.online })

    @JvmField
    val selectedServerId: X_2<String?> = J_2.c(serverStore.getSelectedServerId())

    /** The transport picked with the server (saved as selected_transport); the engine's preferred connection type. */
    @JvmField
    val selectedServerName: X_2<String?> = J_2.c(serverStore.getSelectedTransport())

    /** On while no server is picked: the engine chooses. */
    @JvmField
    val autoSelectEnabled: X_2<Boolean> = J_2.c(serverStore.getSelectedServerId() == null)

    /** A pick-fallback message is waiting (PickFallbackHandler); clearVpnNotice removes it. */
    @JvmField
    val noticeVisible: StateFlow<Boolean> =
        pickFallbackNotice.stateFlow.map { it != null }
            .stateIn(viewModelScope, SharingStarted.Eagerly, pickFallbackNotice.stateFlow.value != null)

    /** The banner on the home screen (loadBanner); null when none qualifies. */
    @JvmField
    val bannerSlot: X_2<BannerUi?> = J_2.c(null)

    /** The last banner id logged as shown. */
    @JvmField
    var pendingBannerId: Long? = null

    /** When onConnectTapped last started; 0 lets the next tap through at once. */
    @Volatile
    @JvmField
    var lastConnectTapMs: Long = 0L

    /** The first install of the app; 0 when unknown. */
    @JvmField
    val installTimeMs: Long =
        runCatching { appContext.packageManager.getPackageInfo(appContext.packageName, 0).firstInstallTime }.getOrDefault(0L)

    /** The connect engine of the connection manager. */
    val connectEngine: SmartConnectEngine
        get() = connectionManager.engine

    /** Serialises this screen's connects; retryCount counts the foreground retries since the last success or user connect. */
    class ConnectMutex {
        val mutex = Mutex()

        @Volatile
        var retryCount: Int = 0
    }

    @JvmField
    val connectMutex = ConnectMutex()

    /** Counts the connect requests of this screen (connectRequestCollector), including ignored ones. */
    class ConnectRequestTracker {
        @Volatile
        var requests: Int = 0
            private set

        fun onConnectRequested() {
            requests++
            Log.i(TAG, "Connect requested (#$requests)")
        }
    }

    class Session(@JvmField val tracker: ConnectRequestTracker)

    @JvmField
    val session = Session(ConnectRequestTracker())

    /** The engine is fetching or checking a config (ConnectingState, VerifyingState, SwitchingServerState). */
    private val preparingConfig: X_2<Boolean> = J_2.c(false)

    @JvmField
    val uiState: X_2<HomeUiState> =
        J_2.c(
            HomeUiState.copy(
                HomeUiState(DrariRelService.connectionState.value, null, DrariRelService.debugInfo.value, DrariRelService.protocol.value, false, 0),
                null, null, 0L, null, readBatteryWarning(), false, KEEP_ALL_BUT_BATTERY,
            ),
        )

    init {
        viewModelScope.launch {
            // The five inputs make the first five fields (HomeUiStateCollector); the later six
            // (health, countdown, battery card, retry) stay as they are.
            @Suppress("UNCHECKED_CAST")
            val toState = HomeUiStateCollector(null) as suspend (ConnectionState, Int?, VpnDebugInfo, VpnProtocol, Boolean) -> HomeUiState
            combine(DrariRelService.connectionState, errorResId, DrariRelService.debugInfo, DrariRelService.protocol, preparingConfig, toState)
                .collect { base ->
                    val current = uiState.value
                    uiState.value =
                        HomeUiState.copy(
                            base, current.tunnelHealth, current.healthLatencyMs, current.lastHealthCheckMs,
                            current.reconnectCountdownSec, current.batteryWarning, current.retryInFlight, 0,
                        )
                }
        }
        viewModelScope.launch {
            connectionManager.reconnectCountdown.collect { seconds ->
                uiState.value = HomeUiState.copy(uiState.value, null, null, 0L, seconds, null, false, KEEP_ALL_BUT_COUNTDOWN)
            }
        }
        viewModelScope.launch {
            connectionManager.errorMessage.collect { res -> if (res != null) errorResId.value = res }
        }
        viewModelScope.launch { ConnectionStateLoggingWatcher(this@HomeViewModel)() }
        viewModelScope.launch { ConnectionStateDisabledWatcher(this@HomeViewModel)() }
        viewModelScope.launch { ConnectionRetryCoroutine(this@HomeViewModel)() }
        viewModelScope.launch { NetworkRetryCoroutine(this@HomeViewModel)() }
        viewModelScope.launch { NetworkWatchCoroutine(this@HomeViewModel)() }
        viewModelScope.launch { ServiceCollectCoroutine(this@HomeViewModel)() }
        viewModelScope.launch { ServiceStateCoroutine(this@HomeViewModel)() }
        viewModelScope.launch { StatusRefreshCoroutine(this@HomeViewModel)() }
        viewModelScope.launch { refreshServers(false) }
    }

    /** The connect button. A tap within a second of the last one is dropped. */
    fun onConnectTapped() {
        val now = System.currentTimeMillis()
        if (now - lastConnectTapMs < CONNECT_TAP_DEBOUNCE_MS) return
        lastConnectTapMs = now
        val state = DrariRelService.connectionState.value
        if (connecting.value ||
            state == ConnectionState.Connected ||
            state == ConnectionState.Connecting ||
            state == ConnectionState.Reconnecting
        ) {
            return
        }
        // The connect gate of VpnConnectionManager.startConnect: without access the paywall shows.
        if (!entitlementCache.isEntitled()) {
            Log.i(TAG, "Connect blocked: no access, showing the paywall")
            needsSubscription.value = true
            errorResId.value = R.string.connect_error_subscription_required
            DrariRelService.setConnectionState(ConnectionState.Failed)
            return
        }
        errorResId.value = null
        connecting.value = true
        connectionManager.connectInFlight = true
        // Cleared on each connect so the fallback notice can fire once more for this attempt.
        pickFallbackNotice.state.shown = false
        DrariRelService.updateConnectionState(ConnectionState.Connecting)
        viewModelScope.launch {
            connectMutex.mutex.withLock {
                try {
                    connectToServer()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w(TAG, "Connect failed: ${e.message}")
                    errorResId.value = R.string.home_error_vpn_unreachable
                    DrariRelService.setConnectionState(ConnectionState.Failed)
                }
            }
        }
    }

    /** A connect the user asked for (the permission is held): a fresh retry budget, then the tap path. */
    fun connect() {
        connectMutex.retryCount = 0
        onConnectTapped()
    }

    /** Stops the tunnel: VpnUtil.stopVpnService ends the manager's connect and reconnect work, then the service. */
    fun onDisconnectTapped() {
        Log.i(TAG, "Disconnect tapped")
        connecting.value = false
        connectionManager.connectInFlight = false
        DrariRelService.stop(appContext)
    }

    /** Restarts with the current pick: disconnect and wait when a tunnel is up, then connect (awaitDisconnect). */
    fun restartVpn() {
        viewModelScope.launch { awaitDisconnect() }
    }

    /** Ends the engine's session and connects again, so changed settings (the bypass lists) apply. */
    fun reconnect() {
        Log.i(TAG, "Reconnecting to apply the new settings")
        viewModelScope.launch {
            disconnect()
            lastConnectTapMs = 0L
            onConnectTapped()
        }
    }

    /** Only a connected tunnel is restarted. */
    fun reconnectToApplyBypass() {
        if (DrariRelService.connectionState.value == ConnectionState.Connected) reconnect()
    }

    fun onRefreshServersRequested() {
        viewModelScope.launch(block = AccessRefreshCoroutine(this, null))
    }

    /**
     * Fetches the server list, saves it and shows it. A failed fetch keeps the list shown.
     * cleanTransientState clears the error shown first.
     */
    suspend fun refreshServers(cleanTransientState: Boolean) {
        if (cleanTransientState) errorResId.value = null
        serversRefreshing.value = true
        try {
            val servers = configRepo.fetchServers()
            if (servers.isNotEmpty()) {
                serverStore.saveServers(servers)
                publishServers(servers)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Server list refresh failed: ${e.message}")
        } finally {
            serversRefreshing.value = false
        }
    }

    /** The bounded fetch of connectToServer. */
    suspend fun connectionProbe() = ConnectionProbeCoroutine(this)()

    private fun publishServers(servers: List<ServerInfo>) {
        serverList.value = servers
        serverCount.value = servers.count { it.online }
    }

    /** A reconnect notice of the manager (it refreshed the servers): shows the saved list again. */
    fun renderRefreshedServers(detail: String?) {
        if (detail == null) return
        Log.i(TAG, "Reconnect: $detail")
        @Suppress("UNCHECKED_CAST")
        val saved = serverStore.loadServers() as List<ServerInfo>
        if (saved.isNotEmpty()) publishServers(saved)
    }

    /** The connection state (ConnectionStateDisabledWatcher). */
    fun handleStateChange(state: ConnectionState) {
        when (state) {
            ConnectionState.Connected -> {
                connecting.value = false
                errorResId.value = null
                connectMutex.retryCount = 0
            }
            ConnectionState.Disconnected -> connecting.value = false
            ConnectionState.Failed -> {
                connecting.value = false
                // One foreground retry per run of failures; a success or a user connect resets it.
                if (connectMutex.retryCount == 0) {
                    viewModelScope.launch { ForegroundRetryCoroutine(FOREGROUND_RETRY_DELAY_MS, this@HomeViewModel)() }
                }
            }
            else -> Unit
        }
    }

    /** The connection state for ConnectionStateEnabledWatcher: the same handling. */
    fun processStateChangeWithSound(state: ConnectionState) {
        handleStateChange(state)
    }

    /** The connection state as the log shows it (ConnectionStateLoggingWatcher). */
    fun handleConnectState(state: ConnectionState) {
        Log.i(TAG, "Connection state: $state")
    }

    /** The access flag of the entitlement store: the paywall follows it. */
    fun handleEntitlementChange(granted: Boolean) {
        needsSubscription.value = !granted
    }

    /** Back online with no server list yet: fetch it. */
    fun handleNetworkResume(isOnline: Boolean) {
        if (isOnline && serverList.value.isEmpty()) {
            viewModelScope.launch { refreshServers(false) }
        }
    }

    /** A new remote config may announce an update: the banner is picked again. */
    fun handleRemoteConfig(config: RemoteConfigResponse) {
        Log.i(TAG, "Remote config: latest version ${config.latestVersionCode}")
        reloadBanner()
    }

    /** The engine's status: a config being fetched or checked shows as preparing. */
    fun handleRemoteStateChange(status: VpnStatus) {
        preparingConfig.value = status is ConnectingState || status is VerifyingState || status is SwitchingServerState
    }

    private fun reloadBanner() {
        viewModelScope.launch {
            try {
                loadBanner()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Banner load failed: ${e.message}")
            }
        }
    }

    /** Remembers the banner as dismissed (BannerRepository's ledger); an inbox card is dismissed in the inbox too. */
    fun dismissBanner(id: Long) {
        val ids = (bannerRepository.getDismissedIds() + id).map { it.toString() }.toSet()
        bannerRepository.prefs.edit().putStringSet("dismissed", ids).apply()
        val inboxId = bannerSlot.value?.banner?.takeIf { it.id == id }?.inboxId
        if (inboxId != null) {
            viewModelScope.launch { inboxRepository.syncState(inboxId, "dismissed") }
        }
        bannerSlot.value = null
        reloadBanner()
    }

    /** The user acted on an inbox card: the inbox is told ("acted") and the message opens, as an inbox banner opens it. */
    fun onInboxCardAction(id: Long) {
        viewModelScope.launch { ActedSignalCoroutine(this@HomeViewModel, id)() }
        stateFlows.fourthChannel.tryEmit(id)
    }

    fun clearVpnNotice() {
        pickFallbackNotice.stateFlow.value = null
    }

    /** The Cyritia beta switch, saved as NotificationPrefs' settings row saves it. */
    fun setCyritiaBeta(enabled: Boolean) {
        notificationPrefs.persistFlag("cyritia_beta", enabled, notificationPrefs.cyritiaBetaFlow)
        notificationPrefs.cyritiaBetaEnabledFlow.value = enabled
    }

    /** The battery card's action: the flag is saved, the system's battery settings open and the card hides. */
    fun onBatteryWarningActionClicked() {
        settings.prefs.edit().putBoolean("battery_primer_handled", true).apply()
        BatteryOptimizationHelper.launchBatterySettings(appContext)
        hideBatteryWarning()
    }

    /** The card is dismissed: the flag is saved and the card hides. */
    fun onBatteryWarningDismissed() {
        settings.prefs.edit().putBoolean("battery_primer_handled", true).apply()
        hideBatteryWarning()
    }

    /** Hides the battery card (the flag battery_primer_handled is set by then). */
    fun hideBatteryWarning() {
        uiState.value = HomeUiState.copy(uiState.value, null, null, 0L, null, readBatteryWarning(), false, KEEP_ALL_BUT_BATTERY)
    }

    private fun readBatteryWarning(): BatteryWarning {
        val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as? PowerManager
        val ignoring = powerManager?.isIgnoringBatteryOptimizations(appContext.packageName) ?: true
        val handled = settings.prefs.getBoolean("battery_primer_handled", false)
        return BatteryWarning(Build.MANUFACTURER ?: "Android", !ignoring && !handled, ignoring, handled)
    }

    // e4.a0_2: the flows MainScreen reads.
    override fun h(): StateFlow<PickFallbackMessage?> = pickFallbackNotice.stateFlow

    override fun k(): StateFlow<List<ServerInfo>> = serverList

    override fun i(): StateFlow<String?> = selectedServerId

    override fun j(): StateFlow<String?> = selectedServerName

    override fun l(): StateFlow<Boolean> = autoSelectEnabled

    override fun f(): StateFlow<*> = notificationPrefs.cyritiaBetaFlow

    override fun g(): StateFlow<*> = notificationPrefs.cyritiaBetaEnabledFlow

    private companion object {
        const val TAG = "HomeViewModel"
        const val CONNECT_TAP_DEBOUNCE_MS = 1000L
        const val FOREGROUND_RETRY_DELAY_MS = 3000L

        // HomeUiState.copy masks: a set bit keeps the source's field (32 health, 64 latency,
        // 128 last check, 256 countdown, 512 battery card, 1024 retry).
        const val KEEP_ALL_BUT_BATTERY = 32 or 64 or 128 or 256 or 1024
        const val KEEP_ALL_BUT_COUNTDOWN = 32 or 64 or 128 or 512 or 1024
    }
}
