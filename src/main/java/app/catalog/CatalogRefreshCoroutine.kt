/*
 * Fetches servers, saves them on success or logs the failure, then publishes rows for
 * cyritia-enabled servers.
 */
package app.catalog

import c.AppLog

internal suspend fun ReachabilityMonitor.refreshCatalog() {
    val fetched = runCatching { repository.fetchServers() }
    fetched.getOrNull()?.let { catalog.save(it) }
    fetched.exceptionOrNull()?.let { AppLog.w("catalog refresh failed: ", it.message, "CyritiaCheck") }
    // Runs after either outcome, so a failed fetch still publishes rows from catalog.load().
    _state.value = catalog.load()
        .filter { s -> "cyritia" in s.enabledProtocols }
        // a cached value is compared with the server's id
        .map { ServerRow(it, cache[it.id] == it.id) }
}
