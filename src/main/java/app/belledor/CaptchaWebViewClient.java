/*
 * Injects the activity's scripts into the captcha page and clears the loading flag when a page
 * finishes.
 */
package app.belledor;

import J.a0_2;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarirel.app.belledor.BelleDorCaptchaActivity;

public final class CaptchaWebViewClient extends WebViewClient {
    public final BelleDorCaptchaActivity activity;
    public final a0_2 loadingState;

    public CaptchaWebViewClient(final BelleDorCaptchaActivity activity, final a0_2 loadingState) {
        super();
        this.activity = activity;
        this.loadingState = loadingState;
    }

    @Override
    public final void onPageStarted(final WebView webView, final String str, final Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);

        // initScript runs here and again on finish, so it executes at least twice per load and
        // must be harmless to repeat.
        if (webView != null) {
            webView.evaluateJavascript(this.activity.initScript, null);
        }
    }

    @Override
    public final void onPageFinished(final WebView webView, final String str) {
        super.onPageFinished(webView, str);

        BelleDorCaptchaActivity activity = this.activity;

        if (webView != null) {
            // initScript is submitted before pageFinishedScript on every finished page.
            webView.evaluateJavascript(activity.initScript, null);
        }

        if (webView != null) {
            webView.evaluateJavascript(activity.pageFinishedScript, null);
        }

        // Set to false even when webView is null, so every finished page clears the flag.
        this.loadingState.setValue(Boolean.FALSE);
    }
}
