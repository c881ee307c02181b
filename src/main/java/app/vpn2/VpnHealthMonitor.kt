/*
 * Probes reachability through HTTP endpoints and turns each health check result into a Healthy,
 * Degraded or Dead state, tracked with consecutive failure and success counters. checkHealth runs
 * runHealthCheck on the IO dispatcher, stores the check time and handshake age, then hands the
 * result to applyReport, which updates the counters and the state flow. stopMonitoring cancels
 * monitorJob and resets the state, the handshake age and the counters. The alias properties expose
 * the same flows and counters under other names, so a write through either name changes one store.
 */
package app.vpn2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import java.util.concurrent.CancellationException

class VpnHealthMonitor(
    val scope: CoroutineScope,
    private val paths: StateSupplier
) {
    companion object {
        private const val TAG = "VpnHealthMonitor"
        /**
         * Minimum gap between two Dead reports; a failure inside that gap after a Dead stays
         * Degraded.
         */
        private const val DEAD_INTERVAL_MS = 60_000L
        /**
         * Consecutive failures needed before Dead can be reported: failures one and two give
         * Degraded, and the third may give Dead.
         */
        private const val FAILURE_THRESHOLD = 3
        private const val PROBE_CONNECT_TIMEOUT_MS = 5_000
        private const val PROBE_READ_TIMEOUT_MS = 5_000

        private val PROBE_URLS = listOf(
            ProbeEndpoints.url("http://cp.cloudflare.com/generate_204"),
            ProbeEndpoints.url("http://connectivitycheck.gstatic.com/generate_204")
        )

        /**
         * Captures the seconds in text such as "stale 42s ago", giving 42 in group one.
         */
        private val HANDSHAKE_PATTERN = Regex(
            """(?:handshake|stale)\s+(\d+)s\s+ago"""
        )

        // The names runHealthCheck reads: the tunnel probe URLs and the handshake-age pattern.
        val proxiedTargets: List<String> get() = PROBE_URLS
        val handshakePattern: Regex get() = HANDSHAKE_PATTERN

        /**
         * Tries each URL in order and returns on the first one reached, with the milliseconds
         * spent on that URL alone; an empty list, or failure on every URL, gives (false, null).
         */
        fun probe(urls: List<String>, proxy: Proxy?): ReachabilityResult {
            for (url in urls) {
                val start = System.currentTimeMillis()
                try {
                    val conn = if (proxy != null) {
                        URL(url).openConnection(proxy) as HttpURLConnection
                    } else {
                        URL(url).openConnection() as HttpURLConnection
                    }
                    conn.connectTimeout = PROBE_CONNECT_TIMEOUT_MS
                    conn.readTimeout = PROBE_READ_TIMEOUT_MS
                    conn.requestMethod = "GET"
                    // Redirects are not followed, so a 3xx answer falls in the range below and
                    // counts as reached.
                    conn.instanceFollowRedirects = false

                    val code = conn.responseCode
                    conn.disconnect()

                    // Any answer below 500 means the endpoint was reached
                    if (code in 200..499) {
                        // Example: the first URL answers 503 and the second answers 204 120 ms
                        // after its own start, so the result is (true, 120).
                        return ReachabilityResult(true, System.currentTimeMillis() - start)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w(TAG, "PROBE_FAILED url=$url proxy=${proxy != null} err=${e.javaClass.simpleName}: ${e.message}")
                }
            }
            return ReachabilityResult(false, null)
        }
    }

    /**
     * Current verdict; it starts as Unknown and goes back to Unknown on stopMonitoring.
     */
    private val _state = MutableStateFlow(HealthState.Unknown)
    val state: StateFlow<HealthState> = _state.asStateFlow()
    /**
     * Holds the finish time of the latest checkHealth call in epoch milliseconds, or zero before
     * the first call; stopMonitoring leaves it as is.
     */
    private val _lastHandshakeMs = MutableStateFlow(0L)
    val lastHandshakeMs: StateFlow<Long> = _lastHandshakeMs.asStateFlow()
    /**
     * Handshake age in seconds from the last check; null when the check gave none or monitoring
     * has stopped.
     */
    private val _handshakeAgoSec = MutableStateFlow<Long?>(null)
    val handshakeAgoSec: StateFlow<Long?> = _handshakeAgoSec.asStateFlow()

    var monitorJob: Job? = null
    @Volatile private var failureCount = 0
    @Volatile private var healthyCount = 0
    /**
     * Time the last Dead was reported; a value of zero lets the first Dead through without
     * waiting.
     */
    @Volatile private var lastRecoveryAt = 0L

    // The names VpnStateCollector and healthLoop use for the state and counters above.
    val mutableHealthState: MutableStateFlow<HealthState> get() = _state
    val healthState: StateFlow<HealthState> get() = state
    val healthStateFlow: MutableStateFlow<Long> get() = _lastHandshakeMs
    val handshakeAgeFlow: MutableStateFlow<Long?> get() = _handshakeAgoSec
    /**
     * Delegates to the private counters through property references, so reads and writes act on
     * the same volatile fields.
     */
    var consecutiveFailures by this::failureCount
    var consecutiveSuccesses by this::healthyCount
    var lastDeadAt by this::lastRecoveryAt

    /** The active tunnel's traffic counters (the supplier's stats variant), null without a tunnel. */
    fun settings(): TrafficStats? = paths.invoke() as TrafficStats?

    suspend fun checkHealth(): HealthState {
        // Runs on the IO dispatcher so that blocking work in the check stays off the caller's
        // thread; the caller then gets back the state that applyReport set.
        val result = withContext(Dispatchers.IO) { runHealthCheck() }

        _lastHandshakeMs.value = System.currentTimeMillis()
        _handshakeAgoSec.value = result.handshakeAgoSec
        applyReport(result)
        return _state.value
    }

    fun stopMonitoring() {
        monitorJob?.cancel()
        monitorJob = null
        _state.value = HealthState.Unknown
        _handshakeAgoSec.value = null
        failureCount = 0
        healthyCount = 0
        lastRecoveryAt = 0L
        Log.i(TAG, "Health monitoring stopped")
    }

    /**
     * A success clears the failure count and gives Healthy; a failure clears the success count and
     * gives Degraded, or Dead once both the threshold and the interval allow it.
     */
    fun applyReport(result: HealthCheckResult) {
        val now = System.currentTimeMillis()
        val newState = if (result.internetOk) {
            failureCount = 0
            healthyCount++
            HealthState.Healthy
        } else {
            healthyCount = 0
            failureCount++
            // Dead is reported at most once per DEAD_INTERVAL_MS; other failures count as Degraded
            when {
                // Trace: failures at 0 s, 10 s and 20 s give Degraded, Degraded and Dead; a fourth
                // failure at 30 s gives Degraded, because only 10 s have passed since that Dead.
                failureCount >= FAILURE_THRESHOLD && now - lastRecoveryAt >= DEAD_INTERVAL_MS -> {
                    lastRecoveryAt = now
                    // Only the log line depends on the cause of the failure; the state is Dead
                    // either way.
                    if (result.countersStalled) {
                        Log.e(TAG, "DEAD_DATA_PATH rx=${result.rxBytes} tx=${result.txBytes}")
                    } else if (!result.handshakeOk) {
                        Log.e(TAG, "Tunnel dead: no handshake and repeated health failures")
                    }
                    HealthState.Dead
                }
                else -> HealthState.Degraded
            }
        }

        // Logs transitions only; the assignment below runs every time, and StateFlow ignores equal
        // values, so collectors see no repeats.
        if (newState != _state.value) {
            Log.i(TAG, "Health: ${_state.value} -> $newState (failures=$failureCount, healthy=$healthyCount)")
        }
        _state.value = newState
        (ErrorReporter.reporter.value as T2.c_2?)?.a("tunnel_health", newState.name)
    }

}
