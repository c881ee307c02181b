/*
 * Passes each payment event's planId to playLaunch; events are skipped unless the context is an
 * Activity.
 */
package app.subscription

import android.app.Activity
import android.content.Context

internal suspend fun SubscriptionViewModel.launchBilling(context: Context) {
    sharedEventFlow.collect { event ->
        val activity = context as? Activity ?: return@collect
        playLaunch(activity, event.planId)
    }
}
