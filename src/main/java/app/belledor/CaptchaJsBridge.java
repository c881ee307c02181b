/*
 * Receives the captcha page's three outcomes, passes each to CaptchaCoordinator and closes the
 * activity.
 */
package app.belledor;

import android.webkit.JavascriptInterface;

import com.drarirel.app.belledor.BelleDorCaptchaActivity;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

// Мост JS -> Kotlin для страницы капчи.
public final class CaptchaJsBridge {
    public final BelleDorCaptchaActivity activity;

    public CaptchaJsBridge(final BelleDorCaptchaActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void onSuccess(final String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        CaptchaCoordinator.completeCaptcha(token);
        this.activity.finish();
    }

    @JavascriptInterface
    public final void onError(final String err) {
        Intrinsics.checkNotNullParameter(err, "err");
        CaptchaCoordinator.completeCaptcha(ResultKt.createFailure(new Exception(err)));
        this.activity.finish();
    }

    @JavascriptInterface
    public final void onCancel() {
        CaptchaCoordinator.completeCaptcha(ResultKt.createFailure(new Exception("cancelled")));
        this.activity.finish();
    }
}
