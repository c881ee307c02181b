package app.vpn2

/**
 * Tunnel protocols; [value] is the wire name used by the backend and the runner map.
 */
enum class VpnProtocol(val value: String) {
    WireGuard("wireguard"),
    AmneziaWG("amneziawg"),
    VLESS("vless"),
    Hysteria2("hysteria2"),
    TUIC("tuic"),
    Cyritia("cyritia"),
    BelleDor("belledor"),
}

// Health checks name the protocol they probe a connection type.
typealias ConnectionType = VpnProtocol
