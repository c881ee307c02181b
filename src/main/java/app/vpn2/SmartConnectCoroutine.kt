/*
 * Sends one failure report per call to the engine's config repository, with the diagnostic
 * snapshot as JSON when given.
 */
package app.vpn2

import app.diagnostics.DiagSnapshot
import app.embedded.ConnectProfile
import app.embedded.ProfileUtils
import com.drarirel.app.vpn.SmartConnectEngine

/**
 * Reports a failed connection attempt. Emergency profiles get a sanitised
 * "emg-" server id.
 */
suspend inline fun SmartConnectCoroutine(
    engine:     SmartConnectEngine,
    profile:    ConnectProfile,
    diag:       DiagSnapshot?,
    deleteFunc: FailureResult,
) {
    val config = profile.config
    val serverId = if (ProfileUtils.isEmergencyProfile(profile)) {
        // Each match of DISALLOWED_CHARS becomes "-", and only the first 60 characters are kept,
        // so the reported id is at most 64 characters including the "emg-" prefix.
        val sanitised = ProfileUtils.DISALLOWED_CHARS.replace(config.serverId, "-")
        "emg-${sanitised.take(60)}"
    } else config.serverId
    engine.configRepo.reportConnection(
        server          = serverId,
        protocol        = engine.protocolName(config.protocol),
        success         = false,
        payload         = diag?.toJson(),
    )
}
