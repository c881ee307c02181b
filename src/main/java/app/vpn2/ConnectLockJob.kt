/*
 * Suspends until the engine's connect mutex is acquired, then returns true.
 */
package app.vpn2

import com.drarirel.app.vpn.SmartConnectEngine

internal suspend fun runConnectLockJob(engine: SmartConnectEngine): Boolean {
    engine.connectMutex.lock(null)
    return true
}
