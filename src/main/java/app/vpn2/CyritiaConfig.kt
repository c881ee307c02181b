package app.vpn2

/**
 * A parsed Cyritia config (VpnUtil.parseCyritiaConfig): the server's "host:port", its 32-byte
 * public key, the pre-shared key as UTF-8 bytes, the 32-byte credential and the resolver address.
 */
class CyritiaConfig(
    @JvmField val serverEndpoint: String,
    @JvmField val serverPubKey: ByteArray,
    @JvmField val psk32: ByteArray,
    @JvmField val issuerKey: ByteArray,
    @JvmField val serverIp: String,
)
