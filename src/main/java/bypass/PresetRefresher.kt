package bypass

import android.util.Log
import app.api.ApiClient
import org.json.JSONArray

/**
 * Fetches the server-hosted bypass list ([ApiClient.getBypassList]),
 * caches it in [RemoteBypassStore] and publishes the packages in force.
 * The log line tells whether the cached server list or the compiled-in
 * snapshot is the one in force.
 */
class PresetRefresher(
    private val api: ApiClient,
    private val store: RemoteBypassStore,
) {
    suspend fun refresh() {
        // A null response returns before anything is written, so the cached list and the published
        // presets keep their previous values.
        val remote = api.getBypassList() ?: return
        store.prefs.edit()
            .putInt("remote_version", remote.version)
            .putString("remote_packages", JSONArray(remote.packages.toList()).toString())
            .apply()

        val presets = DefaultBypassConfig.shipped
        val effective = BypassLists.effectivePackages(presets, remote)
        store.presets.value = effective

        // What is actually in force right now: the cached server list when
        // its packages are the ones chosen, else the compiled-in snapshot.
        val cached = store.prefs.getString("remote_packages", null)?.let {
            // A missing stored version reads as 0.
            RemoteBypassList(store.prefs.getInt("remote_version", 0), BypassLists.parsePackages(it))
        }
        // This is a reference check: the cached list counts as in force only when
        // effectivePackages returns that very packages object, not an equal set.
        val fromServer = cached?.takeIf { BypassLists.effectivePackages(presets, it) === it.packages }
        val inForce = if (fromServer != null) "server v${fromServer.version}" else "shipped v${presets.version}"
        Log.i("BypassPresets", "bypass list: server v${remote.version} (${remote.packages.size}); in force: $inForce")
    }
}
