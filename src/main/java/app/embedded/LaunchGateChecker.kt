package app.embedded

import android.util.Log
import app.api.ApiClient
import app.api.RemoteConfigResponse
import app.emergency.AddressBookStore
import app.update.UpdateSettings

/** The launch gate lets the app in. */
object Allowed

/** The backend is in maintenance; message is shown instead of the app. */
class Maintenance(@JvmField val message: String?)

/**
 * Decides at launch from GET config/remote whether the app may run: Allowed, Maintenance,
 * UpdateRequired (installed version below min_version_code) or UpdateAvailable (below
 * latest_version_code). It also keeps the fetched config and records whether the backend answers.
 */
class LaunchGateChecker(
    private val apiClient: ApiClient,
    private val remoteConfigStore: RemoteConfigStore,
    private val backendReachability: TimedBoolean,
    private val addressBookStore: AddressBookStore,
    @JvmField val okHttpClient: e5.u_2,
) {
    /** Fetches config/remote (defaults when it can't be had) and stores what the other parts read from it. */
    suspend fun fetchRemoteConfig(): RemoteConfigResponse {
        val config = apiClient.getRemoteConfig()
        remoteConfigStore.configState.i(config)
        config.fallbackApiDomains?.let { remoteConfigStore.prefs.edit().putString("fallback_api_domains", it).apply() }
        config.features?.let { remoteConfigStore.featureFlags.prefs.edit().putString("features", it).apply() }
        config.emergencyConfig?.let { remoteConfigStore.saveEmergencyConfig(it) }
        config.addrbook?.let { addressBookStore.importAddressBook(it, "remote_config") }
        return config
    }

    suspend fun checkLaunchGate(): Any {
        val config = fetchRemoteConfig()
        val installed = UpdateSettings.value
        Log.i(TAG, "gate: installed=$installed min=${config.minVersionCode} latest=${config.latestVersionCode} maintenance=${config.maintenance}")
        return when {
            config.maintenance -> Maintenance(config.maintenanceMessage)
            installed < config.minVersionCode -> UpdateRequired(config.apkUrl, config.latestVersionName, config.changelog)
            installed < config.latestVersionCode -> UpdateAvailable(config.apkUrl, config.latestVersionName, config.changelog)
            else -> Allowed
        }
    }

    /** Whether some API base answers config/remote; the answer is kept in backendReachability with its time. */
    suspend fun probeReachability(): Boolean {
        val reachable = try {
            apiClient.readCached<Any?>("config/remote", ResponseMapper(19), mapResponse = { true })
            true
        } catch (e: Exception) {
            Log.w(TAG, "backend unreachable: " + e.message)
            false
        }
        backendReachability.value = reachable
        backendReachability.timestamp = System.currentTimeMillis()
        return reachable
    }

    private companion object {
        const val TAG = "LaunchGateChecker"
    }
}
