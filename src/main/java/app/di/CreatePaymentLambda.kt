package app.di

import com.drarirel.app.MainActivity

/**
 * The effect MainActivityContent starts with the once-decided "save your ID" reminder: when the
 * reminder is shown (the welcome route), the time is kept as last_reminder_at, so the next one
 * comes no sooner than 24 h later (the rule MainActivityContent reads).
 */
class CreatePaymentLambda(
    private val showReminder: Boolean,
    private val activity: MainActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (!showReminder) {
            return
        }
        activity.getTokenStore().prefs.edit().putLong("last_reminder_at", System.currentTimeMillis()).apply()
    }
}
