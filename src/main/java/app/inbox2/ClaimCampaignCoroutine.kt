/*
 * Claims a campaign through the API and maps the parsed result to a Claimed value or a fallback.
 */
package app.inbox2

import app.api.ApiResponseParser
import app.api.CampaignRequest
import app.api.ClaimResult

suspend fun ClaimCampaignCoroutine(repository: PromoViewModel, campaignId: Long, input: String): Any {
    val result: ClaimResult = repository.api.callWithDefaults<ClaimResult>("campaigns/claim", CampaignRequest(1, campaignId, input), setOf(200, 404, 409, 503), parser = ApiResponseParser(repository.api, 7))
    // An error, or zero or negative days, gives DeleteDeviceLambda.
    return if (result.error == null && result.days > 0) Claimed(result.days) else DeleteDeviceLambda
}
