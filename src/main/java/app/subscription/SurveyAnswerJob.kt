package app.subscription

import android.util.Log
import app.api.SurveyAnswerRequest
import app.embedded.ResponseMapper

internal suspend fun SubscriptionViewModel.sendSurveyAnswer(answer: String) {
        // Without a token the answer is dropped without a message.
        val token = tokenStore.token() ?: return
        try {
            apiClient.callWithDefaults(
                path = "survey/source",
                body = SurveyAnswerRequest(token = token, step = 1, answer = answer),
                expectedCodes = setOf(204),
                parse = ResponseMapper { true },
            )
        } catch (t: Throwable) {
            // Sending is best effort: failures are only logged and never reach the user.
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
