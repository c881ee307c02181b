package app.belledor

import android.util.Log
import kotlinx.coroutines.launch

/** A captcha the engine asks for on its stdout (AppUtils.parseCaptchaSolve): solved in the engine's scope, the result written back to it. */
fun BelleDorEngine.solveCaptcha(request: BelleDorCaptchaRequest) = scope.launch { CaptchaSolveContinuation2(request) }

private suspend fun BelleDorEngine.CaptchaSolveContinuation2(
    request: BelleDorCaptchaRequest,
) {
    // A throwing listener still produces an "error:" reply, so a result line is always written.
    val result =
        try {
            CaptchaCoordinator.solveCaptcha(context, request)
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
