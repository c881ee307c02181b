package app.vpn2

/** What the keepalive worker does next; dispatched by ordinal 0, 1, 2. */
enum class ReconnectDecision {
    Restore,
    Skip,
    Cancel,
}
