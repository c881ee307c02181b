package app.belledor

import android.util.Log

private suspend fun BelleDorEngine.CaptchaSolveContinuation2(
    request: BelleDorCaptchaRequest,
) {
    // A throwing listener still produces an "error:" reply, so a result line is always written.
    val result =
        try {
            listener.invoke(request)
        } catch (error: Throwable) {
            Log.w("BelleDorEngine", "captcha handler failed: ${error.message}")
            "error:${error.message ?: "captcha failed"}"
        }
    // An empty requestId drops the id field and gives a two-field line.
    writeLine(
        if (request.requestId.isEmpty()) {
            "CAPTCHA_RESULT|$result"
        } else {
            "CAPTCHA_RESULT|${request.requestId}|$result"
        }
    )
}
