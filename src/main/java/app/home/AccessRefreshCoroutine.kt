package app.home

/**
 * Forces a refresh of the server list.
 */
internal suspend fun HomeViewModel.refreshAccess() = refreshServers(true)
