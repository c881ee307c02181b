package app.vpn2

/** A connect chain that cannot go on, e.g. without VPN permission. */
class ConfigException(message: String) : Exception(message)

/** VpnService.Builder.establish() returned null. */
class VpnEstablishException(message: String? = null) : Exception(message)
