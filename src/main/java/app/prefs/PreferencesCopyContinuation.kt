package app.prefs

import java.util.Collections

/**
 * Runs update on a new PreferencesState holding a mutable copy of the map, then returns that
 * state.
 */
private suspend fun PreferencesCopyContinuation(
    update: suspend (PreferencesState) -> Unit,
    preferences: PreferencesState,
): PreferencesState =
    PreferencesState(Collections.unmodifiableMap(preferences.preferencesMap).toMutableMap(), false).also { update(it) }
