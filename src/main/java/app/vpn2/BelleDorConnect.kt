package app.vpn2

import app.embedded.ConnectProfile
import app.embedded.ProfileUtils
import app.diagnostics.DiagSnapshot
import com.drarirel.app.vpn.SmartConnectEngine

/**
 * Connects a profile through the engine's config repository. For VK TURN profiles it then
 * runs every handler queued in [SmartConnectEngine.pendingVkFailures].
 */
suspend fun belleDorConnect(
    profile: ConnectProfile,
    engine: SmartConnectEngine,
    timeoutMs: Int,
    diagSnapshot: DiagSnapshot?,
) {
    val isEmergency: Boolean = ProfileUtils.isEmergencyProfile(profile)
    val vpnRepo = engine.configRepo
    val p = profile.config
    val isEmg = ProfileUtils.isEmergencyProfile(profile)
    // Emergency ids are sanitized and capped at 60 chars, so with the "emg-" prefix the name is at
    // most 64 chars.
    val safeName = if (isEmg)
        "emg-" + ProfileUtils.DISALLOWED_CHARS.replace(p.serverId, "-").take(60)
    else p.serverId
    // The override still receives the raw serverId, not the sanitized name.
    vpnRepo.reportConnection(
        safeName,
        engine.protocolName(p.protocol),
        true,
        timeoutMs,
        payload = ProfileUtils.withServerId(diagSnapshot, p.serverId, isEmergency)?.toJson()
    )
    if (profile.config.protocol == VpnProtocol.BelleDor) {
        // Drain the queue, running each pending handler in order
        while (true) {
            // Null means the queue is empty and ends the drain; handlers queued while draining
            // also run.
            val pending = engine.pendingVkFailures.poll() ?: break
            pending()
        }
    }
}
