/*
 * Sends the user's answer to the source survey and does nothing when no access token is stored.
 * Request failures are only logged, so the caller never receives them. SurveyAnswerJob runs the
 * call as a coroutine block.
 */
package app.subscription

import android.util.Log
import app.api.SurveyAnswerRequest
import app.embedded.ResponseMapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SubscriptionViewModel.sendSurveyAnswer(answer: String) {
        val token = tokenStore.getAccessToken() ?: return
        try {
            // The returned Boolean is discarded; only a throw matters, and only for the log below.
            apiClient.callWithDefaults<Boolean>(
                label = "survey/source",
                request = SurveyAnswerRequest(token = token, step = 1, answer = answer),
                skipCodes = setOf(204),
                parser = ResponseMapper(9),
            )
        } catch (t: Throwable) {
            Log.w("SubscriptionVM", "survey answer not sent", t)
        }
    }

/** The launch block Java builds with `new SurveyAnswerJob(viewModel, answer, null)`; it runs sendSurveyAnswer. */
class SurveyAnswerJob(
    private val viewModel: SubscriptionViewModel,
    private val answer: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.sendSurveyAnswer(answer)
}
