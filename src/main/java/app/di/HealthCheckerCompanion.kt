package app.di

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.update.InstallState
import app.update.UpdateState

/**
 * The effect MainActivityContent runs on each new update state: when the state moves on to
 * InstallState (the APK is downloaded and verified), a dismissed update dialog shows again so the
 * install can be confirmed. The state seen is kept for the next comparison.
 */
class HealthCheckerCompanion(
    private val lastUpdateState: MutableState<UpdateState?>,
    private val updateStatus: State<UpdateState?>,
    private val updateDismissed: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val current = updateStatus.value
        if (current != lastUpdateState.value && current is InstallState) {
            updateDismissed.value = false
        }
        lastUpdateState.value = current
    }
}
