/*
 * After a 5 s settling delay, the loop runs a health check on the IO dispatcher, publishes the
 * check time and the probe latency, and applies the report, without end until cancelled; the
 * current health state then sets how long it sleeps.
 */
package app.vpn2

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun VpnHealthMonitor.healthLoop() {
    // Give the tunnel time to settle before the first check
    val stabilizingMs = 5000L
    Log.i("VpnHealthMonitor", "HEALTH_STABILIZING active tunnel window=${stabilizingMs}ms")
    delay(stabilizingMs)
    
    while (true) {
        val result = withContext(Dispatchers.IO) { runHealthCheck() }
        healthStateFlow.value = System.currentTimeMillis()
        handshakeAgeFlow.value = result.dnsLatencyMs
        applyReport(result)
        // Anything other than Healthy waits 10 s; otherwise the success streak decides, e.g. 5
        // successes give 45 s and 8 or more give 60 s.
        val nextDelay =
            when {
                healthState.value != HealthLevel.Healthy -> 10_000L
                consecutiveSuccesses >= 8 -> 60_000L
                consecutiveSuccesses >= 4 -> 45_000L
                else -> 30_000L
            }
        delay(nextDelay)
    }
}
