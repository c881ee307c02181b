/*
 * Asks the payments/platega/check endpoint whether a payment is activated; if so, clears
 * initialized and posts the activation message to skipFlow. Any exception, including a response of
 * another type failing the cast, counts as not activated. Refresh then runs unless no token is
 * stored.
 */
package app.subscription

import app.api.ApiRequestFactory
import app.api.ApiResponseParser
import app.api.PlategaCheckResponse
import com.drarirel.app.R

suspend fun checkPlategaPayment(viewModel: DevicesViewModel) {
    val token = viewModel.tokenStore.currentToken() ?: return

    val isActivated = try {
        val apiClient = viewModel.apiClient
        val response = apiClient.callWithDefaults(
            path = "payments/platega/check",
            reqFactory = ApiRequestFactory(token, apiClient, 2),
            respParser = ApiResponseParser(apiClient, 14)
        ) as PlategaCheckResponse
        response.activated
    } catch (e: Exception) {
        false
    }

    if (isActivated) {
        viewModel.initialized = false
        viewModel.skipFlow.value = app.ro.tools.tools.ir.cdn.R.string.subscription_platega_activated
    }

    viewModel.refresh()
}
