/*
 * Passes each _auth.load emission to a ScreenEventCollector built over _auth, _state and 0.
 */
package app.di

import androidx.compose.runtime.MutableState
import app.embedded.StateFlows

internal suspend fun accountStateCollectTask(
    _auth: StateFlows,
    _state: MutableState<String>
) {
    _auth.load.collect(ScreenEventCollector(_auth, _state, 0))
}
