package app.invite

import android.util.Log
import app.api.ApiRequestBuilder
import app.api.ApiResponseParser
import app.api.ReferralInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block InviteViewModel.applyCode launches: loads the account's referral info (GET /referral)
 * into the invite state, or marks the state failed. The continuation argument of the Java call is
 * not used; launch gives the block its own.
 */
class ApplyCodeBlock(
    private val viewModel: InviteViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.apiClient
        val token = viewModel.tokenStore.getAccessToken()
        val info: ReferralInfo? = if (token == null) {
            Log.w("ApplyCodeBlock", "referral skipped: no token")
            null
        } else {
            try {
                withContext(Dispatchers.IO) {
                    // ApiResponseParser's default kind parses the referral answer.
                    api.callWithDefaults<ReferralInfo>("referral", ApiRequestBuilder(token, 8), parser = ApiResponseParser(api, 20))
                }
            } catch (e: Exception) {
                Log.w("ApplyCodeBlock", "referral unavailable: ${e::class.java.simpleName}")
                null
            }
        }
        val current = viewModel.uiState.value as InviteUiState
        val next = if (info != null) {
            InviteUiState(false, info.code, info.invitedCount, info.creditedCount, info.creditedDays, false)
        } else {
            // The last known code and counts stay; only the flags change.
            InviteUiState(false, current.code, current.invitedCount, current.creditedCount, current.creditedDays, true)
        }
        viewModel.uiState.j(null, next)
    }
}
