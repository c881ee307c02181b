/*
 * Waits five seconds, then checks every five seconds for a native tunnel that stopped while the
 * service still counts as running and no start or stop is underway. On the first such case, it
 * logs, reports the error, runs the failure continuation once on the main thread, and ends the
 * loop.
 */
package app.vpn2

import android.util.Log
import com.drarirel.app.vpn.CyritiaVpnService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun cyritiaTunnelWatchdog(service: CyritiaVpnService) {
    delay(5_000L)
    while (true) {
        val t = service.tunnel
        if (service.running && !service.starting && !service.stopRequested && t != null && !t.isRunning) {
            Log.w("CyritiaVpnService", "Cyritia tunnel ended on its own — releasing the interface so DNS recovers")
            ErrorReporter.reportError(
                "cyritia_tunnel_ended_unasked",
                IllegalStateException("native session stopped while the service was up")
            )
            withContext(Dispatchers.Main) { CyritiaFailContinuation(service, null).f(Unit) }
            break
        }
        delay(5_000L)
    }
}
