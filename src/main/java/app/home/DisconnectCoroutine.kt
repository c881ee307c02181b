/*
 * Ends the VPN session by delegating the whole disconnect to connectEngine.
 */
package app.home

internal suspend fun HomeViewModel.disconnect() {
    connectEngine.disconnect()
}
