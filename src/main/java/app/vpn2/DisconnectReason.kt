package app.vpn2

/** Why a session is reset; the first three reasons clear the persisted connection state. */
enum class DisconnectReason {
    UserStop,
}
