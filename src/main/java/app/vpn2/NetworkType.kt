package app.vpn2

/**
 * Transport of the active network. name() is persisted in prefs and bucket keys.
 */
enum class NetworkType {
    WIFI,
    CELLULAR,
    OTHER,
    NONE,
}
