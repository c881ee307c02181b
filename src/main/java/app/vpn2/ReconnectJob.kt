/*
 * Runs one reconnect attempt for the VPN manager: it picks a delay from the caller's hold value or
 * from a randomized backoff, and may then keep the current tunnel instead of reconnecting. After a
 * network change it sleeps first and probes the watchdog's health. It reconnects only when the
 * tunnel is Dead, or when it was not online and Connected. Before reconnecting it bumps the
 * attempt count and a per-network stat, then waits for connectivity for at most 15 s. Inside a
 * reconnect hold it tears the engine down and connects again.
 */
package app.vpn2

import android.util.Log
import app.embedded.SmartConnectStore
import app.network.bucketKey
import com.drarirel.app.R
import com.drarirel.app.vpn.ReconnectHoldService
import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.delay
import kotlin.random.Random

internal class ReconnectJob(private val manager: VpnConnectionManager, private val holdToken: Long?, private val reason: String) {
    suspend fun run() {
        // Raised for the whole run; the outer finally clears it on every exit, including the early
        // returns and any thrown exception.
        manager.stopRequested = true
        try {
            // Exponential backoff with jitter: 1500ms * 2^attempt * random(0.5..1.5), attempt capped at 3.
            val attempt = manager.reconnectAttempts.coerceIn(0, 3)
            // The exponent is capped at 3, so the base is one of 1500, 3000, 6000 or 12000 ms. For
            // example, attempt 2 gives 6000 ms, and the jitter factor in [0.5, 1.5) puts the delay
            // between 3000 and just under 9000 ms.
            val baseDelayMs = 1500L * (1L shl attempt)
            val delayMs = if (holdToken != null) {
                // An explicit delay from the caller replaces the backoff.
                holdToken
            } else {
                (baseDelayMs * (0.5 + Random.nextDouble())).toLong()
            }

            Log.i(
                "VpnConnectionManager", "Reconnect scheduled " +
                        "($reason) attempt=${manager.reconnectAttempts} " +
                        "delay=${delayMs}ms"
            )

            // After a network change, sleep first and then re-check the existing tunnel on the new
            // network; only a dead tunnel (or no usable connection) goes on to a reconnect.
            if (reason == "network change") {
                DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(
                    handshakeState = "checking tunnel after $reason",
                )
                delay(delayMs)

                // Health is probed only when online and Connected. Otherwise control drops
                // straight to the reconnect path below.
                if (manager.connectivityWatcher.online.value &&
                    DrariRelService.connectionState.value == ConnectionState.Connected
                ) {
                    // There are at most three checks in all, so the extra wait is at most two
                    // seconds.
                    var health = manager.watchdog.checkHealth()
                    var probes = 1
                    // A single reading right after a handover can be a false Degraded, so probe up
                    // to two more times, one second apart.
                    while (health == HealthState.Degraded && probes < 3) {
                        delay(1_000)
                        health = manager.watchdog.checkHealth()
                        probes++
                    }
                    // Healthy and any state other than Dead end the run without touching
                    // reconnectAttempts. Only Dead falls through to the reconnect.
                    when (health) {
                        HealthState.Healthy -> {
                            manager.engine.promoteActiveForNetwork(manager.connectivityWatcher.transport.value)
                            Log.i(
                                "VpnConnectionManager",
                                "Skipping reconnect after $reason; tunnel validated on new transport"
                            )
                            DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(
                                handshakeState = "tunnel survived $reason",
                            )
                            // Clears the countdown before every early return so no stale value is
                            // left showing.
                            manager._countdown.value = null
                            return@run
                        }
                        HealthState.Dead -> {
                            // Mark the active path on this network as failed before reconnecting.
                            manager.engine.rejectActiveDeadDataPath(manager.connectivityWatcher.transport.value)
                        }
                        else -> {
                            Log.i(
                                "VpnConnectionManager",
                                "Deferring reconnect after $reason; health has only soft failures"
                            )
                            manager._countdown.value = null
                            return@run
                        }
                    }
                }
            }
            // Incremented before the debug text below, so that text shows the new count. The
            // counter itself is not capped; only the backoff exponent is.
            manager.reconnectAttempts++
            // Per-network "reconnects" counter.
            manager.engine.activeServerId?.let { reconnectedServerId ->
                val ss = manager.smartStore
                val subnet = manager.carrierProvider.currentCarrier()
                val uplinkCategory = manager.connectivityWatcher.transport.value
                // The stats key combines the carrier, the transport bucket and the active server
                // id. With no active server id, no stat is written.
                val net = bucketKey(subnet, uplinkCategory)
                val prefix = SmartConnectStore.statsPrefix(net, reconnectedServerId)
                val rKey = prefix + "reconnects"
                // This is a read-then-write through apply(). Two runs overlapping here could
                // record one increment instead of two.
                ss.prefs.edit().putInt(rKey, ss.prefs.getInt(rKey, 0) + 1).apply()
            }
            DrariRelService.updateConnectionState(ConnectionState.Reconnecting)
            manager._notices.value = "Соединение нестабильно, переключаем маршрут..."
            DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(
                handshakeState = "trying another server (${manager.reconnectAttempts}/3)"
            )

            // Wait out the backoff; for a network change it was already slept above.
            if (reason != "network change") manager.runCountdown(delayMs)

            // Polls every 500 ms for at most 15000 ms, which is 30 polls, before giving up.
            if (!manager.connectivityWatcher.online.value) {
                Log.i("VpnConnectionManager", "No network, waiting for connectivity")
                DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(
                    handshakeState = "waiting for network",
                )
                var waited = 0L
                val maxWait = 15_000L
                while (!manager.connectivityWatcher.online.value && waited < maxWait) {
                    delay(500)
                    waited += 500
                }
                // After a timeout the state is set to Failed and the run ends without
                // reconnecting. reconnectAttempts stays incremented.
                if (!manager.connectivityWatcher.online.value) {
                    Log.w("VpnConnectionManager", "Network wait timeout")
                    DrariRelService.updateConnectionState(ConnectionState.Failed)
                    DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(
                        lastError = "No network available",
                    )
                    manager._errorMessage.value = R.string.vpn_no_network
                    manager._countdown.value = null
                    return@run
                }
            }

            manager._countdown.value = null
            // The hold state is read before the hold starts, so the finally block below works on
            // this same object.
            val holdState = ReconnectHoldService.holdState
            VpnUtil.startReconnectHold(manager.appContext)
            try {
                // The current session is torn down first. After a 500 ms pause the engine connects
                // again with the current transport and the stored server selection.
                manager.engine.disconnect()
                delay(500)
                val transport = manager.connectivityWatcher.transport.value
                val resolvedAddress = manager.serverStore.getSelectedServerId()
                val resolvedPublicKey = manager.serverStore.getSelectedTransport()
                val connected = manager.engine.connect(transport, resolvedAddress, resolvedPublicKey)
                if (!connected) {
                    manager._errorMessage.value = R.string.vpn_no_routes
                }
            } finally {
                // The count is checked and decremented under the hold state's lock and never goes
                // below zero. The service stop is posted only by the caller that brings the count
                // to zero.
                val shouldStop = synchronized(holdState) {
                    if (holdState.holdCount == 0) {
                        false
                    } else {
                        holdState.holdCount -= 1
                        holdState.holdCount == 0
                    }
                }
                if (shouldStop) ReconnectHoldService.handler.post { ReconnectHoldService.stop() }
            }
        } finally {
            manager.stopRequested = false
        }
    }
}
