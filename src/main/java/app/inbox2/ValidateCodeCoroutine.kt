/*
 * Applies a promo code through the API; on failure the response's error is kept in PromoRefused.
 */
package app.inbox2

import app.api.PromoResponse

suspend fun ValidateCodeCoroutine(repository: PromoViewModel, input: String, code: String): Any {
    val response: PromoResponse = repository.api.applyPromo(input, code)
    return if (response.success) HealthCheckerCompanion else PromoRefused(response.error)
}
