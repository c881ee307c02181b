package app.catalog

import app.api.VpnApiClient

/**
 * Returns whatever getBelleDorServers(null) returns, since run yields its last expression.
 */
internal suspend fun CheckViewModel.loadConfig() = run {
    VpnApiClient.jsonMediaType
    api.getBelleDorServers(null)
}
