package app.di

import androidx.compose.runtime.MutableState
import app.ui.compose.UpdateRequiredInfo
import com.drarirel.app.MainActivity

/**
 * A launch with FORCE_UPDATE=110 (the notice UpdateRequiredNotifier posts when the backend answers
 * 426) shows the update-required screen, with the known update's details when there are any. It
 * runs again whenever the flag or the launch status changes.
 */
internal fun updateCheck(
    forceUpdateRequired: MutableState<Boolean>,
    launchStatus: MutableState<String?>,
    availableUpdate: MutableState<UpdateRequiredInfo?>,
    requiredUpdate: MutableState<UpdateRequiredInfo?>,
) {
    if (!forceUpdateRequired.value || launchStatus.value == "update_required") {
        return
    }
    if (requiredUpdate.value == null) {
        requiredUpdate.value = availableUpdate.value
    }
    launchStatus.value = "update_required"
}

/** The effect block MainActivityContent builds with `new UpdateCheckCoroutine(activity, status, force, available, required, null)`. */
class UpdateCheckCoroutine(
    activity: MainActivity,
    private val launchStatus: MutableState<String?>,
    private val forceUpdateRequired: MutableState<Boolean>,
    private val availableUpdate: MutableState<UpdateRequiredInfo?>,
    private val requiredUpdate: MutableState<UpdateRequiredInfo?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        updateCheck(forceUpdateRequired, launchStatus, availableUpdate, requiredUpdate)
}
