/*
 * Reports a connection for the given profile through the engine's config repository. It sends the
 * server id from the profile's config (rewritten for emergency profiles), the engine's name for
 * the config protocol, a session id from the source, and the metadata as JSON, or null when no
 * metadata is given.
 */
package app.vpn2

import app.diagnostics.DiagSnapshot
import app.embedded.ConnectProfile
import app.embedded.ProfileUtils
import com.drarirel.app.vpn.SmartConnectEngine

internal suspend fun connectProfileJob(
    engine: SmartConnectEngine,
    profile: ConnectProfile,
    sessionIdSource: DeleteDeviceContinuation,
    metadata: DiagSnapshot?
) {
    val repo = engine.configRepo
    val config = profile.config
    val emergency = ProfileUtils.isEmergencyProfile(profile)
    // An emergency id is at most 64 characters: the 4-character prefix plus up to 60 sanitized
    // ones.
    var id = config.serverId
    if (emergency) {
        // Emergency profiles get a prefixed, sanitized id capped at 60 characters
        id = "emg-" + ProfileUtils.unsafeIdChars.replace(id, "-").take(60)
    }
    val profileName = engine.protocolName(config.protocol)
    val reportSessionId = sessionIdSource.sessionId()
    val metadataJson = metadata?.toJson()
    repo.reportConnection(id, profileName, false, sessionId = reportSessionId, metadata = metadataJson)
}
