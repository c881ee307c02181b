/*
 * Passes each _auth.sessionLoad emission to a ScreenEventCollector built over _auth, _state and 1.
 */
package app.di

import androidx.compose.runtime.MutableState
import app.embedded.StateFlows

internal suspend fun sessionStateCollectTask(
    _auth: StateFlows,
    _state: MutableState<String>
) {
    _auth.sessionLoad.collect(ScreenEventCollector(_auth, _state, 1))
}
