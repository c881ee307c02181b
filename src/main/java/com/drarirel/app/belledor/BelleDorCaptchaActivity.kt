package com.drarirel.app.belledor

import activity.ComponentActivity
import android.os.Bundle
import android.util.Log
import app.belledor.CaptchaContentLambda
import app.belledor.CaptchaCoordinator
import app.compose.bridge.ComposeViewSetup
import R.b_2 as ComposableLambdaImpl

/**
 * Shows the VK captcha page (the `redirectUri` extra) in a WebView for the BelleDor transport.
 * CaptchaCoordinator starts it and finishes it when the wait ends; the page reports through the
 * `BelleDorCaptcha` JS bridge (CaptchaJsBridge), whose result goes back to the waiting engine.
 */
class BelleDorCaptchaActivity : ComponentActivity() {

    /**
     * Run on page start and again when it finishes (CaptchaWebViewClient), so it installs its hooks
     * once per page: a solved captcha shows up as a `success_token` in a message, a fetch or an XHR
     * response, and is handed to the bridge once.
     */
    @JvmField
    val initScript: String = """
        (function() {
          if (window.__belleDorHooked) return;
          window.__belleDorHooked = true;
          function report(token) {
            if (token && !window.__belleDorDone) {
              window.__belleDorDone = true;
              BelleDorCaptcha.onSuccess(String(token));
            }
          }
          function scan(text) {
            var m = /"success_token"\s*:\s*"([^"]+)"/.exec(text || "");
            if (m) report(m[1]);
          }
          window.__belleDorScan = scan;
          window.addEventListener("message", function(e) {
            scan(typeof e.data === "string" ? e.data : JSON.stringify(e.data));
          });
          if (window.fetch) {
            var fetch0 = window.fetch;
            window.fetch = function() {
              return fetch0.apply(this, arguments).then(function(r) {
                r.clone().text().then(scan, function() {});
                return r;
              });
            };
          }
          var send0 = XMLHttpRequest.prototype.send;
          XMLHttpRequest.prototype.send = function() {
            this.addEventListener("load", function() {
              try { scan(this.responseText); } catch (e) {}
            });
            return send0.apply(this, arguments);
          };
        })();
    """.trimIndent()

    /** Run after initScript when a page has loaded: a redirect that carries the token ends the captcha. */
    @JvmField
    val pageFinishedScript: String = """
        (function() {
          var m = /[?&#]success_token=([^&#]+)/.exec(location.href);
          if (m && !window.__belleDorDone) {
            window.__belleDorDone = true;
            BelleDorCaptcha.onSuccess(decodeURIComponent(m[1]));
          }
        })();
    """.trimIndent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val redirectUri = intent.getStringExtra("redirectUri")
        if (redirectUri.isNullOrBlank()) {
            Log.w(TAG, "no captcha uri")
            finish()
            return
        }
        CaptchaCoordinator.captchaActivity = this
        ComposeViewSetup.setComposeContent(this, ComposableLambdaImpl(CONTENT_KEY, CaptchaContentLambda(this, redirectUri, 1), true))
    }

    override fun onDestroy() {
        if (CaptchaCoordinator.captchaActivity === this) {
            CaptchaCoordinator.captchaActivity = null
        }
        super.onDestroy()
    }

    companion object {
        private const val TAG = "BelleDorCaptcha"
        private const val CONTENT_KEY = -1716447211
    }
}
