package app.vpn2

import app.embedded.ConnectProfile
import com.drarirel.app.vpn.SmartConnectEngine

/**
 * One connect job: let the engine attempt one profile and return its result.
 */
internal suspend fun profileAttemptJob(
    engine: SmartConnectEngine,
    profile: ConnectProfile,
): FailureResult = engine.attemptProfile(profile)

/** The job VpnUtil.runSuspend runs: one [profileAttemptJob] for the given engine and profile. */
class ProfileAttemptJob(
    private val engine: SmartConnectEngine,
    private val profile: ConnectProfile,
) : suspend () -> FailureResult {
    override suspend fun invoke(): FailureResult = profileAttemptJob(engine, profile)
}
