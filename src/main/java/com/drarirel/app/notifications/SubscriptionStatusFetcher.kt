package com.drarirel.app.notifications

import app.api.ApiRequestBuilder
import kotlinx.coroutines.CoroutineScope

// Block that requests the subscription status for the given token.
internal fun fetchSubscriptionStatusLight(
    entryPoint: ExpiryReminderWorker.ReminderEntryPoint,
    token: String
): suspend CoroutineScope.() -> Any? = {
    val apiClient = entryPoint.apiClient()
    apiClient.callWithDefaults<String>(
        "subscription/status",
        ApiRequestBuilder(token, 5),
        parser = { response -> response.e().e() }
    )
}
