package app.di

import androidx.compose.runtime.MutableState
import app.embedded.StateFlows

/**
 * Suspends for as long as the health flow keeps emitting.
 */
internal suspend fun collectAndNotifyTask(
    _auth: StateFlows,
    _state: MutableState<String>,
    _overlay: MutableState<OverlayState>
) {
    // Each emitted screen replaces the current one and closes any open overlay.
    _auth.health.collect { screen: String ->
        _auth.alerts.clear()
        _state.value = screen
        _overlay.value = OverlayState.NONE
    }
}
