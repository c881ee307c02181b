package app.vpn2

import app.diagnostics.DiagSnapshot
import app.embedded.ProfileUtils

/**
 * Reports a dead data path for the given server through the config repository.
 */
suspend fun deadDataPathConnect(
    connectState: VpnConnectionManager,
    reason: String,
    isEmergencyProfile: Boolean,
    protocolName: String,
    diagSnapshot: DiagSnapshot?,
) {
    val configRepository = connectState.configRepo
    // Same emergency naming as belleDorConnect: "emg-" plus at most 60 sanitized chars.
    val safeReason = if (isEmergencyProfile)
        "emg-" + ProfileUtils.DISALLOWED_CHARS.replace(reason, "-").take(60) else reason
    // The failure reason is always DEAD_DATA_PATH, and no timeout is passed.
    configRepository.reportConnection(
        safeReason,
        protocolName,
        false,
        region = "DEAD_DATA_PATH",
        payload = diagSnapshot?.toJson()
    )
}
