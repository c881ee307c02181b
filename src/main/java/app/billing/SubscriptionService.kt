/*
 * Keeps the recurring subscription status in a flow that starts at state NONE, with
 * recurringStatusView built from it. getRecurringStatus fetches the status with the stored token,
 * passes it to the flow through i and returns the flow's current value. Without a token, or when
 * the call fails, it returns the value held before. cancelSubscription requires a token, sends the
 * cancel, then refreshes the status before returning the cancel response.
 */
package app.billing

import app.api.ApiClient
import app.api.ApiRequestBuilder
import app.api.ApiRequestFactory
import app.api.ApiResponseParser
import app.api.RecurringCancelResponse
import app.api.RecurringStatus
import app.api.SubscriptionState
import app.embedded.AuthPrefs
import app.util.AppLog

class SubscriptionService(
    private val apiClient: ApiClient,
    private val tokenStore: AuthPrefs,
) {
    private val recurringStatusFlow =
        X4.J_2.c(RecurringStatus(SubscriptionState.NONE, null, 0.0, null, null, false))
    val recurringStatusView = X4.E(recurringStatusFlow)

    suspend fun cancelSubscription(): RecurringCancelResponse {
        // Unlike getRecurringStatus, a missing token here throws instead of returning the last
        // known value.
        val token = tokenStore.getAccessToken() ?: throw IllegalStateException("no token")
        val response = apiClient.callWithDefaults<RecurringCancelResponse>(
            path = "payments/platega/subscription/cancel",
            reqFactory = ApiRequestFactory(token, apiClient, 1),
            respParser = ApiResponseParser(apiClient, 2),
        )
        // Failures in this refresh are caught inside getRecurringStatus, so a successful cancel is
        // still returned; the refreshed status itself is discarded here.
        getRecurringStatus()
        return response
    }

    /** getRecurringStatus under the name the devices view model uses. */
    suspend fun refreshStatus(): RecurringStatus = getRecurringStatus()

    suspend fun getRecurringStatus(): RecurringStatus {
        val token = tokenStore.getAccessToken() ?: return recurringStatusFlow.value
        try {
            val status = apiClient.callWithDefaults<RecurringStatus>(
                path = "payments/platega/subscription",
                reqFactory = ApiRequestBuilder(token, 3),
                respParser = ApiResponseParser(apiClient, 10),
            )
            recurringStatusFlow.i(status)
        } catch (e: Exception) {
            // Errors are only logged, so the caller gets whatever value the flow held before this
            // call.
            AppLog.w("recurring status unavailable: ", e.message, "RecurringStatus")
        }
        return recurringStatusFlow.value
    }
}
