package app.vpn2

import app.embedded.ConnectProfile
import com.drarirel.app.vpn.SmartConnectEngine

/**
 * One connect job: let the engine attempt one profile and return its result.
 */
internal suspend fun profileAttemptJob(
    engine: SmartConnectEngine,
    profile: ConnectProfile,
): Boolean = engine.attemptProfile(profile)
