package app.di

import androidx.compose.runtime.MutableState
import app.embedded.AuthPrefs
import kotlinx.coroutines.delay

internal suspend fun reminderPromptTask(
    prefsHolder: AuthPrefs,
    reminderState: MutableState<String?>
) {
    // One-off reminder to save the ID, shown 5 to 30 minutes after the first launch
    // unless the user already confirmed it.
    run {
        val prefs = prefsHolder.prefs
        val confirmed = prefs.getBoolean("id_saved_confirmed", false)
        val shown = prefs.getBoolean("delayed_reminder_shown", false)
        val firstLaunchAt = prefs.getLong("first_launch_at", 0L)
        val now = System.currentTimeMillis()
        val elapsed = now - firstLaunchAt
        // A zero or negative first launch time means it was never recorded, so no reminder.
        if (confirmed || shown || firstLaunchAt <= 0L || elapsed > 1_800_000L) return@run
        // Waits until the 5 minute mark: at 2 min elapsed the delay is 3 min; at 10 min it is 0.
        val remaining = (300_000L - elapsed).coerceIn(0L, 300_000L)
        delay(remaining)
        // Re-check after the delay, the user may have confirmed in the meantime.
        val confirmedNow = prefs.getBoolean("id_saved_confirmed", false)
        val shownNow = prefs.getBoolean("delayed_reminder_shown", false)
        val firstLaunchNow = prefs.getLong("first_launch_at", 0L)
        val elapsedNow = System.currentTimeMillis() - firstLaunchNow
        // The window must still hold after the wait, since the prefs may have changed during it.
        if (confirmedNow || shownNow || firstLaunchNow <= 0L ||
            elapsedNow < 300_000L || elapsedNow > 1_800_000L
        ) return@run
        val publicId = prefsHolder.getPublicId()?.trim()?.takeIf { it.isNotEmpty() }
        if (publicId != null) {
            // Marked as shown before it is published, so it appears at most once; with no id
            // nothing is marked and a later run can retry.
            prefs.edit().putBoolean("delayed_reminder_shown", true).apply()
            reminderState.value = publicId
        }
    }
}
