package app.vpn2

/** The engine's status once a tunnel to [serverName] over [protocol] has been verified. */
data class ConnectedInfo(val serverName: String, val protocol: VpnProtocol) : VpnStatus()
