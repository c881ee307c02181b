package app.account

import android.util.Log
import app.api.ApiRequestBuilder
import app.embedded.ResponseMapper
import app.vpn2.VpnUtil
import kotlinx.coroutines.CoroutineScope

internal class DeleteAccountAction(private val viewModel: AccountViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._state.value = viewModel._state.value.copy(isLoading = true)
        try {
            val token = viewModel.tokenStore.getAccessToken()
            // Without a stored token the server call is skipped, but local data is still wiped.
            if (token != null) {
                viewModel.apiClient.execute(
                    "account/delete",
                    ApiRequestBuilder(token, 0),
                    mapper = ResponseMapper(5)
                )
            }
            // Stopping the VPN is best effort; a failure must not block the local cleanup
            runCatching { VpnUtil.stopVpnService(viewModel.context) }
            viewModel.tokenStore.prefs.edit().clear().apply()
            val cache = viewModel.entitlementCache
            cache.prefs.edit().clear().apply()
            // Reload from the cleared prefs so observers see the emptied entitlement state.
            cache.state.value = cache.load()
            viewModel.loadState()
            viewModel._state.value = viewModel._state.value.copy(deletionSuccess = true, message = viewModel.context.getString(R.string.settings_account_delete_success))
        } catch (e: Exception) {
            // An exception from any earlier step lands here and skips the steps after it;
            // deletionSuccess stays unset.
            Log.e("SettingsVM", "Account deletion failed", e)
            viewModel._state.value = viewModel._state.value.copy(message = viewModel.context.getString(R.string.settings_account_delete_failed))
        } finally {
            // Runs on success and failure alike, so isLoading never stays true.
            viewModel._state.value = viewModel._state.value.copy(isLoading = false)
        }
    }
}
