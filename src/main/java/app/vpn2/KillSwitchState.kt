package app.vpn2

/** Kill-switch state shown in settings; the subtitle is picked by ordinal. */
enum class KillSwitchState {
    OFF,
    UNKNOWN,
    ACTIVE,
    NOT_ENFORCED,
}
