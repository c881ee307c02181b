package app.login

import android.util.Log
import app.api.ApiResponseParser
import app.api.LoginByIdRequest
import app.device.appSetIdLookup
import app.vpn.model.GuestTokenResponse
import com.drarirel.app.R
import com.drarirel.app.data.api.ApiException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Logs in with an account id that passed LoginViewModel's format check: POST /auth/login-by-id.
 * HTTP 409 means the account is active on another device; the switch dialog is shown, and the
 * confirmed retry sends confirm_switch = true. On success the session of that account replaces the
 * current one and the entitlement is refreshed.
 */
class LoginByIdCoroutine(
    private val viewModel: LoginViewModel,
    private val publicId: String,
    private val confirmSwitch: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._state
        // Mask 17 keeps id and restored: loading on, error and switch dialog cleared.
        state.updateState(null, IdLoginState.copy(state.value as IdLoginState, null, true, null, false, false, 17))
        try {
            val appSetId = withTimeoutOrNull(2000L) { appSetIdLookup(viewModel.appSetIdProvider) }
            val response = viewModel.apiClient.callWithDefaults<GuestTokenResponse>(
                "auth/login-by-id",
                LoginByIdRequest(publicId, viewModel.apiClient, confirmSwitch, appSetId),
                parser = ApiResponseParser(viewModel.apiClient, 15),
            )
            val tokenStore = viewModel.tokenStore
            tokenStore.setAccessToken(response.accessToken)
            if (response.guestId.isNotEmpty()) tokenStore.setGuestId(response.guestId)
            tokenStore.setPublicId(publicId)
            // The id was typed in, so the user has it: no reminder to save it.
            tokenStore.prefs.edit()
                .putBoolean("id_saved_confirmed", true)
                .putLong("last_restore_at", System.currentTimeMillis())
                .apply()
            viewModel.subscriptionRepo.refreshEntitlement()
            // Mask 1 keeps id: loading off, restored.
            state.updateState(null, IdLoginState.copy(state.value as IdLoginState, null, false, null, false, true, 1))
        } catch (e: Exception) {
            Log.w("LoginViewModel", "login by id failed", e)
            val code = (e as? ApiException)?.statusCode
            if (code == 409 && !confirmSwitch) {
                // Mask 21 keeps id, error and restored: loading off, switch dialog shown.
                state.updateState(null, IdLoginState.copy(state.value as IdLoginState, null, false, null, true, false, 21))
                return
            }
            val message = viewModel.context.getString(
                if (code == 404) R.string.login_id_not_found else R.string.login_failed
            )
            // Mask 17 keeps id and restored: loading off, error set, no dialog.
            state.updateState(null, IdLoginState.copy(state.value as IdLoginState, null, false, message, false, false, 17))
        }
    }
}
