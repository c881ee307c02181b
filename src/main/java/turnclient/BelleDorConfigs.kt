package turnclient

import app.belledor.BelleDorConfig

/**
 * Launch settings of the belledor client for one VK TURN server. [vkLinks] holds one or more call
 * links separated by commas or white space; a server without a peer or a link gives null.
 */
fun resolveBelleDorConfig(
    peer: String,
    vkLinks: String,
    password: String,
    localSocksPort: Int,
    deviceId: String,
): BelleDorConfig? {
    val links = vkLinks.split(',', ' ', '\n', '\t').map { it.trim() }.filter { it.isNotEmpty() }
    if (peer.isBlank() || links.isEmpty()) return null
    return BelleDorConfig(peer.trim(), ArrayList(links), password, deviceId, localSocksPort)
}
