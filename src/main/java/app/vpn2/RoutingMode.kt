package app.vpn2

/** Protocol lock of the account; the engine reads ordinal 1 as the VK-TURN lock and 2 as the Cyritia lock. */
enum class RoutingMode {
    NONE,
    VK_ONLY,
    CYRITIA_ONLY,
    FILTERED,
}
