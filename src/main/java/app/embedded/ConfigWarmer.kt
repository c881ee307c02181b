package app.embedded

import android.util.Log

/**
 * Warms the BelleDor (VK-TURN) server cache when the app opens: one load of the server list
 * through the repository, which keeps the list in belledor_config_cache (the last good list
 * stays when the backend gives nothing usable).
 */
class ConfigWarmer(private val repository: VpnConfigRepository) {
    suspend fun warmUp() {
        val servers = repository.loadServers()
        Log.i(TAG, "BelleDor servers warmed: ${servers.size}")
    }

    companion object {
        private const val TAG = "ConfigWarmer"
    }
}
