package app.subscription

import android.util.Log
import app.api.SurveyAnswerRequest
import app.embedded.ResponseMapper

internal suspend fun SubscriptionViewModel.sendSurveyAnswer(answer: String) {
        // Without a token the answer is dropped without a message.
        val token = tokenStore.token() ?: return
        try {
            apiClient.callWithDefaults<Boolean>(
                label = "survey/source",
                request = SurveyAnswerRequest(token = token, step = 1, answer = answer),
                skipCodes = setOf(204),
                parser = ResponseMapper(9),
            )
        } catch (t: Throwable) {
            // Sending is best effort: failures are only logged and never reach the user.
            Log.w("SubscriptionVM", "survey answer not sent", t)
        }
    }
