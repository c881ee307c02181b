/*
 * Reacts to values from four flows, chosen by kind, by updating the shared VpnConnectionManager:
 * its reconnect counters, paused latch, watchdog job, health monitor, stored state and notices. On
 * Connected it persists state, schedules keepalive work and restarts health monitoring;
 * Disconnected or Failed tears that down. Network changes and transport switches choose between
 * scheduleReconnect, selfHeal and latching paused, based on the current service state. A latch set
 * while a connect is in flight is consumed once when the state settles. Dead health values go
 * through checkDeadTunnel, which rate-limits, records the failure and rotates the route.
 */
package app.vpn2

import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.diagnostics.DiagSnapshotBuilder
import app.diagnostics.copy
import app.embedded.ProfileUtils
import app.embedded.SmartConnectStore
import app.network.bucketKey
import com.drarirel.app.R
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.VpnKeepaliveWorker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.TimeUnit

// kind: 0 connection state, 1 tunnel health, 2 network change, anything else transport switch
internal class VpnStateCollector(
    @JvmField val manager: VpnConnectionManager,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Each value is cast according to kind, so a collector built with the wrong kind for its flow
     * throws ClassCastException on the first emission.
     */
    override suspend fun emit(emitted: Any?) {
        val manager = manager
        when (kind) {
            0 -> {
                val state = emitted as ConnectionState
                when (state) {
                    ConnectionState.Connected -> {
                        // A successful connect clears the reconnect counter and the backoff
                        // object's stored values. It also drops any paused latch, so a later
                        // Disconnected does not trigger the one-shot retry.
                        manager.reconnectAttempts = 0
                        val backoff = manager.backoff
                        backoff.d = null
                        backoff.c = 0
                        manager.paused = false
                        // Names are lowercased with Locale.ROOT, so "VLESS" matches "vless". A
                        // null name becomes "", which is never in the list, so the stored lockdown
                        // state is cleared.
                        val active = (manager.engine.activeProtocolName ?: "").lowercase(Locale.ROOT)
                        if (active !in listOf("xray_xhttp", "hysteria2", "tuic", "vless", "xray_reality")) {
                            val notificationPrefs = manager.notificationPrefs
                            notificationPrefs.prefs.edit().remove("system_lockdown_state").apply()
                            notificationPrefs.lockdownStateFlow.value = null
                        }
                        // connected_since takes the service's start time when it has one,
                        // otherwise the time at which this Connected is handled.
                        manager.vpnStateStore.prefs.edit()
                            .putBoolean("connected", true)
                            .putBoolean("ever_connected", true)
                            .putString("protocol", manager.engine.activeProtocolName ?: "")
                            .putString("server_id", manager.engine.activeServerId)
                            .putString("server_name", DrariRelService.connectedServerName.value)
                            .putLong(
                                "connected_since",
                                DrariRelService.connectedSinceEpochMs.value ?: System.currentTimeMillis()
                            )
                            .apply()
                        // The work runs every 15 minutes, only while a network is connected. The
                        // KEEP policy leaves already enqueued work of the same unique name in
                        // place, so repeated Connected states do not restart its period.
                        val request = PeriodicWorkRequestBuilder<VpnKeepaliveWorker>(15L, TimeUnit.MINUTES)
                            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .addTag("somon_vpn_keepalive")
                            .build()
                        // A scheduling failure is only logged and does not stop the monitoring
                        // setup below.
                        runCatching {
                            WorkManager.getInstance(manager.keepaliveScheduler.context)
                                .enqueueUniquePeriodicWork("somon_vpn_keepalive", ExistingPeriodicWorkPolicy.KEEP, request)
                        }.exceptionOrNull()?.let { Log.w("VpnKeepalive", "Keepalive schedule failed", it) }
                        // Stopping the previous monitor before launching a new health loop keeps a
                        // single loop running. The counters and last dead time are zeroed so
                        // results from an earlier session do not carry over.
                        val wd = manager.watchdog
                        wd.stopMonitoring()
                        wd.mutableHealthState.value = HealthState.Unknown
                        wd.consecutiveFailures = 0
                        wd.consecutiveSuccesses = 0
                        wd.lastDeadAt = 0L
                        wd.monitorJob = wd.scope.launch { wd.healthLoop() }
                        Log.i("VpnHealthMonitor", "Health monitoring started")
                        // A watchdog job is started only when none exists or the last one has
                        // finished, so repeated Connected states never stack jobs.
                        val job = manager.pendingJob
                        if (job == null || !job.isActive) {
                            manager.pendingJob = manager.scope.launch { WatchdogJob(manager).run() }
                        }
                    }
                    // Both end states stop health monitoring, cancel the watchdog job and clear
                    // the published countdown.
                    ConnectionState.Disconnected, ConnectionState.Failed -> {
                        manager.watchdog.stopMonitoring()
                        val job = manager.pendingJob
                        job?.cancel(null)
                        manager.pendingJob = null
                        manager._countdown.value = null
                        // The paused latch is cleared before the auto-reconnect check, so it gives
                        // at most one retry. For example, a network change while Connecting sets
                        // it, and the next Failed clears it and schedules one reconnect with 800L.
                        if (manager.paused) {
                            manager.paused = false
                            if (manager.notificationPrefs.isAutoReconnectEnabled()) {
                                Log.i(
                                    "VpnConnectionManager",
                                    "Settled into Failed after a network change; retrying once on the new transport"
                                )
                                manager.scheduleReconnect("handoff during connect", 800L)
                            }
                        }
                    }
                    // The stored connected flag is already true while connecting, before Connected
                    // writes the full state. Reconnecting changes nothing.
                    ConnectionState.Connecting ->
                        manager.vpnStateStore.prefs.edit().putBoolean("connected", true).apply()
                    ConnectionState.Reconnecting -> Unit
                }
            }
            1 -> {
                checkDeadTunnel(emitted as HealthState)
            }
            2 -> {
                (emitted as Number).toLong()
                // The reachability timestamp is zeroed on every network change, before and
                // regardless of the auto-reconnect setting.
                manager.backendReachability.timestamp = 0L
                if (!manager.notificationPrefs.isAutoReconnectEnabled()) {
                    Log.i("VpnConnectionManager", "Network change ignored: auto-reconnect disabled")
                } else {
                    // Only Failed and the Connected branches act right away. Any other state
                    // (Connecting, Reconnecting, Disconnected) sets the paused latch, which the
                    // Disconnected/Failed branch consumes.
                    val connectionState = DrariRelService.connectionState.value
                    val activeProtocol = manager.engine.activeProtocolName ?: ""
                    // Under a Connected cyritia session the network change is left to the protocol,
                    // and no reconnect is scheduled.
                    if (connectionState == ConnectionState.Connected && activeProtocol.equals("cyritia", ignoreCase = true)) {
                        Log.i(
                            "VpnConnectionManager",
                            "Network change left to $activeProtocol: it migrates the session itself (RFC-0027)"
                        )
                    } else if (connectionState == ConnectionState.Connected) {
                        // A network type the engine says needs a controlled handoff gets the 800L
                        // reconnect. Otherwise scheduleReconnect is passed null as its second
                        // argument.
                        val networkType = manager.connectivityWatcher.networkType.value
                        if (manager.engine.needsControlledHandoff(networkType)) {
                            Log.i(
                                "VpnConnectionManager",
                                "Underlying transport changed to $networkType; restarting tunnel socket"
                            )
                            manager.scheduleReconnect("transport handoff", 800L)
                        } else {
                            manager.scheduleReconnect("network change", null)
                        }
                    } else if (connectionState == ConnectionState.Failed) {
                        // A failed session is repaired with selfHeal instead of a scheduled
                        // reconnect.
                        manager.selfHeal("network change")
                    } else {
                        manager.paused = true
                        Log.i("VpnConnectionManager", "Network changed while state=$connectionState; latched for the settle")
                    }
                }
            }
            else -> {
                (emitted as Number).toLong()
                manager.backendReachability.timestamp = 0L
                if (!manager.notificationPrefs.isAutoReconnectEnabled()) {
                    Log.i("VpnConnectionManager", "Transport switch ignored: auto-reconnect disabled")
                } else {
                    // Unlike a network change, a transport switch in any state other than Failed
                    // or Connected is dropped without setting the paused latch.
                    val connectionState = DrariRelService.connectionState.value
                    if (connectionState == ConnectionState.Failed) {
                        manager.selfHeal("transport switch")
                    } else if (connectionState == ConnectionState.Connected) {
                        Log.i("VpnConnectionManager", "Transport switch while connected; restarting tunnel socket")
                        // An active reconnect job is cancelled and cleared first, so only the
                        // handoff reconnect scheduled below remains.
                        val reconnectJob = manager.reconnectJob
                        if (reconnectJob != null && reconnectJob.isActive) {
                            Log.i(
                                "VpnConnectionManager",
                                "Cancelling pending network verification for confirmed transport handoff"
                            )
                            val reconnectJob2 = manager.reconnectJob
                            if (reconnectJob2 != null) {
                                reconnectJob2.cancel(null)
                            }
                            manager.reconnectJob = null
                        }
                        manager.scheduleReconnect("transport handoff", 800L)
                    }
                }
            }
        }
    }

    /**
     * Acts only on Dead while the service reports Connected; anything else returns at once.
     */
    private suspend fun checkDeadTunnel(state: HealthState) {
        if (state != HealthState.Dead) {
            return
        }
        val connectionState = DrariRelService.connectionState.value
        if (connectionState != ConnectionState.Connected) {
            return
        }
        val now = System.currentTimeMillis()
        // The cooldown is 30 s from manager.lastEventTime in wall-clock milliseconds. With the
        // last event at 100000, a Dead at 120000 is skipped and one at 131000 proceeds.
        if (now - manager.lastEventTime < 30000L) {
            Log.i("VpnConnectionManager", "Dead tunnel detected but cooldown active, skipping")
            return
        }
        // Without a network it waits 3 s and checks once more. If still offline, it shows the
        // no-internet error and returns without touching lastEventTime, so the cooldown does not
        // hold back the next Dead.
        val hasNetwork = manager.connectivityWatcher.hasNetwork.value
        if (!hasNetwork) {
            Log.i("VpnConnectionManager", "Dead tunnel detected but no network, waiting before reconnect")
            delay(3000L)
            val currentHasNetwork = manager.connectivityWatcher.hasNetwork.value
            if (!currentHasNetwork) {
                manager._errorMessage.value = R.string.error_no_internet
                return
            }
        }
        // lastEventTime takes the time read before any wait and is set before the recovery steps,
        // so further Dead values within 30 s of it are skipped.
        manager.lastEventTime = now
        Log.w("VpnConnectionManager", "DEAD_DATA_PATH active tunnel detected, scheduling route rotation")
        manager.engine.rejectActiveDeadDataPath(manager.connectivityWatcher.networkType.value)
        val activeServerId = manager.engine.activeServerId
        if (activeServerId != null) {
            val smartStore = manager.smartStore
            val networkType = manager.connectivityWatcher.networkType.value
            // The dead count is kept per server within the carrier and network-type bucket, under
            // the statsPrefix key plus "deads". It is incremented with a read followed by a write.
            val bucket = bucketKey(manager.carrierProvider.currentCarrier(), networkType)
            val serverKey = SmartConnectStore.statsPrefix(bucket, activeServerId)
            val prefs = smartStore.prefs
            val deads = prefs.getInt(serverKey + "deads", 0)
            prefs.edit().putInt(serverKey + "deads", deads + 1).apply()
        }
        // Sets a user-facing notice string and the route-rotation error resource.
        manager._notices.value = "\u0421\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u043d\u0435\u0441\u0442\u0430\u0431\u0438\u043b\u044c\u043d\u043e, \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0430\u0435\u043c \u043c\u0430\u0440\u0448\u0440\u0443\u0442..."
        manager._errorMessage.value = R.string.error_dead_data_path_route_rotation
        val engine = manager.engine
        // The server id is read again here. The diagnostic connect is launched only when both a
        // server id and a protocol name are present, and it runs in its own coroutine, so this
        // handler does not wait for it.
        val activeServerId2 = engine.activeServerId
        if (activeServerId2 != null) {
            val activeProtocol = engine.activeProtocolName
            if (activeProtocol != null) {
                val runCommitted = engine.activeEmergency
                // The snapshot for the current network is overridden with the active transport,
                // source and the DEAD_DATA_PATH stage, then tied to the server id and the engine's
                // emergency flag.
                val meta = DiagSnapshotBuilder(manager.appContext, manager.carrierProvider)
                    .buildSnapshot(manager.currentNetworkType())
                val override = meta.copy(
                    health = "active",
                    transport = activeProtocol,
                    stage = "DEAD_DATA_PATH",
                    source = engine.activeSourceName
                )
                val base = ProfileUtils.withServerId(override, activeServerId2, runCommitted)
                manager.scope.launch {
                    deadDataPathConnect(manager, activeServerId2, runCommitted, activeProtocol, base)
                }
            }
        }
        // The dead-tunnel reconnect is scheduled in every case that reaches this point, whether or
        // not the launch above happened.
        manager.scheduleReconnect("dead tunnel", 1000L)
    }
}
