/*
 * Fetches servers and imports them into the registry. An empty list is skipped, and a fetch
 * failure is only logged.
 */
package app.vpn2

import android.util.Log
import com.drarirel.app.vpn.SmartConnectEngine

internal suspend fun staleCatalogRefresh(engine: SmartConnectEngine) {
    runCatching {
        engine.configRepo.fetchServers()
    }.onSuccess { fetched ->
        if (fetched.isNotEmpty()) {
            engine.serverRegistry.importServers(fetched)
        }
    }.onFailure { e ->
        Log.w("SmartConnectEngine", "STALE_CATALOG refresh failed: " + e.message)
    }
}
