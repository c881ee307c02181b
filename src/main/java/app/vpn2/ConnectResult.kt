package app.vpn2

/** Answer of VpnConnectionManager.startConnect(). */
enum class ConnectResult : RouteMarker {
    Started,
    AlreadyActive,
    Blocked,
}
