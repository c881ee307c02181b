package app.vpn2

/**
 * Debug line shown for the tunnel: whether it is up, the last error, the handshake state and the
 * protocol in use.
 */
data class VpnDebugInfo(
    val connected: Boolean = false,
    val tunnelActive: Boolean = false,
    val lastError: String? = null,
    val handshakeState: String = "",
    val protocol: VpnProtocol = VpnProtocol.WireGuard,
) {
    companion object {
        /**
         * copy() for the Java callers: each set bit of [mask] (1 connected, 2 tunnelActive,
         * 4 lastError, 8 handshakeState, 16 protocol) keeps the field of [info].
         */
        @JvmStatic
        fun copy(
            info: VpnDebugInfo,
            connected: Boolean,
            tunnelActive: Boolean,
            lastError: String?,
            handshakeState: String?,
            protocol: VpnProtocol?,
            mask: Int,
        ): VpnDebugInfo = VpnDebugInfo(
            if (mask and 1 != 0) info.connected else connected,
            if (mask and 2 != 0) info.tunnelActive else tunnelActive,
            if (mask and 4 != 0) info.lastError else lastError,
            if (mask and 8 != 0) info.handshakeState else handshakeState!!,
            if (mask and 16 != 0) info.protocol else protocol!!,
        )
    }
}
