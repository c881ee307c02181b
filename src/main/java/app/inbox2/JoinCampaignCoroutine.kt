/*
 * Joins a campaign through the API and maps the returned status string to a result object.
 */
package app.inbox2

import app.api.ApiResponseParser
import app.api.CampaignRequest

suspend fun JoinCampaignCoroutine(repository: PromoViewModel, campaignId: Long, input: String): Any {
    return when (repository.api.callWithDefaults<String?>("campaigns/join", CampaignRequest(0, campaignId, input), setOf(200, 404, 409), parser = ApiResponseParser(repository.api, 3))) {
        "not_eligible" -> RegionResult
        "closed" -> RecurringStatusContinuation
        "already_joined" -> CreatePaymentLambda
        "not_found" -> RecurringStatusContinuation
        // A null body gets its own result, RegionStatus, and any unlisted string gives
        // DeleteDeviceLambda.
        null -> RegionStatus
        else -> DeleteDeviceLambda
    }
}
