package app.vpn2

/** Answer of VpnConnectionManager.connect(). */
enum class ConnectResult {
    Started,
    AlreadyActive,
    Blocked,
}
