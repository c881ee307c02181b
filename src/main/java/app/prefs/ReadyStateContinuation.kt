/*
 * Applies transform, then sets the returned state's frozen flag before returning it.
 */
package app.prefs

private suspend fun ReadyStateContinuation(
    transform: suspend (PreferencesState) -> PreferencesState,
    preferences: PreferencesState,
): PreferencesState =
    transform(preferences).apply { frozen.set(true) }
