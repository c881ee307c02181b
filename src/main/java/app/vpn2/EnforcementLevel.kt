package app.vpn2

/** How Cyritia is used for a connect: not at all, first, for a picked server only, or only. */
enum class EnforcementLevel {
    OFF,
    PREFERRED,
    PICKED,
    STRICT,
}
