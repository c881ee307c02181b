package app.api;

import org.json.JSONObject;

/** Builds POST /survey/source {step, answer}: the user's answer to a survey step. */
public final class SurveyAnswerRequest implements J4.c_2 {
    public final String token;
    public final int step;
    public final String answer;

    public SurveyAnswerRequest(String token, int step, String answer) {
        this.token = token;
        this.step = step;
        this.answer = answer;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String base = (String) obj;
            K4.k_2.e(base, "base");
            JSONObject json = new JSONObject();
            json.put("step", this.step);
            json.put("answer", this.answer);
            String body = json.toString();
            K4.k_2.d(body, "toString(...)");
            e5.y_2 requestBody = M1.A_2.D(body, ApiClient.jsonMediaType);
            D0.q_2 builder = new D0.q_2();
            builder.s(base + "/survey/source");
            builder.k("Authorization", "Bearer ".concat(this.token));
            builder.q(requestBody);
            return builder.e();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
