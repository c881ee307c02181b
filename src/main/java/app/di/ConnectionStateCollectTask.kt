/*
 * Forwards every _auth.status emission to a single StatusCollector, which is given the status,
 * stats pair, error message and screen state to update.
 */
package app.di

import androidx.compose.runtime.MutableState
import app.embedded.StateFlows

internal suspend fun connectionStateCollectTask(
    _auth: StateFlows,
    _connectionStatus: MutableState<String?>,
    _connectionStats: MutableState<Pair<Long, Long>?>,
    _errorMessage: MutableState<String?>,
    _state: MutableState<String>
) {
    _auth.status.collect(StatusCollector(_auth, _connectionStatus, _connectionStats, _errorMessage, _state))
}
