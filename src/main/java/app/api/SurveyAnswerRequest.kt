package app.api

import org.json.JSONObject

/** Builds the authorized POST /survey/source with the answer to one survey step. */
class SurveyAnswerRequest(val token: String, val step: Int, val answer: String) : J4.c_2 {
    override fun invoke(p1: Any?): Any? {
        val base = p1 as String
        val json = JSONObject().put("step", step).put("answer", answer)
        val builder = D0.q_2()
        builder.s("$base/survey/source")
        builder.k("Authorization", "Bearer $token")
        builder.q(M1.A_2.D(json.toString(), ApiClient.jsonMediaType))
        return builder.e()
    }
}
