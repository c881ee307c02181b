package com.drarirel.app.belledor

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.belledor.CaptchaJsBridge
import app.vpn2.ConnectionState
import backend.BackendStandIn
import com.drarirel.app.ScreenTexts
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.ShadowVpnBuilder
import com.drarirel.app.vpn.VpnTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class BelleDorCaptchaActivityTest {
    @After fun resetBackend() = BackendStandIn.resetSettings()

    /**
     * An account locked to BelleDor connects from the home button on the engine stand-in, which asks a
     * captcha for its marked server: the notification and the activity open, and the page's answer lets the connect
     * reach Connected.
     */
    @Test
    fun lockedConnectAsksTheCaptchaAndItsAnswerConnects() {
        // The hero button pulses while connecting: frames then come only as the test's clock advances.
        ShadowChoreographer.setPaused(true)
        val backend = VpnTestHost.startBackend()
        BackendStandIn.setProtocolLock("belledor")
        val app = VpnTestHost.prepare()
        app.getSharedPreferences("somon_auth", 0).edit().putBoolean("id_saved_confirmed", true).commit()
        val activity = ScreenTexts.launch()
        // The lock reaches the prefs some time after launch, so they are polled for it before the
        // connect is pressed.
        ScreenTexts.until("the lock stored") { app.getSharedPreferences("somon_entitlement", 0).getString("protocol_lock", null) == "belledor" }
        ScreenTexts.click(activity, "Позже")
        ScreenTexts.await(activity, "VPN отключён")
        ScreenTexts.clickHero(activity)

        var started: Intent? = null
        VpnTestHost.await({ "the captcha activity" }) {
            // nextStartedActivity removes each intent it returns, so a matching one is kept in
            // started once seen, and non-matching ones are passed over while polling.
            started = started ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == BelleDorCaptchaActivity::class.java.name }
            started != null
        }
        assertNotNull((app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.find { it.id == 9007 })
        // Built from the very intent the app started, so it gets whatever extras that launch
        // carried.
        val captcha = Robolectric.buildActivity(BelleDorCaptchaActivity::class.java, started).setup().get()
        // The WebView shows up in the view tree after setup, so the tree is polled until one
        // appears.
        ScreenTexts.until("the captcha page") { webView(captcha.window.decorView) != null }
        (shadowOf(webView(captcha.window.decorView)).getJavascriptInterface("BelleDorCaptcha") as CaptchaJsBridge).onSuccess("solved-1")

        VpnTestHost.await({ "Connected, state ${DrariRelService.connectionState.value}" }) { DrariRelService.connectionState.value == ConnectionState.Connected }
        // The report arrives separately from the state change, hence a second wait; last() takes
        // the newest if several came.
        VpnTestHost.await({ "the connection report" }) { backend.connectionReports().isNotEmpty() }
        val report = backend.connectionReports().last()
        assertEquals(listOf("vk-1", "belledor", true), listOf(report.get("server_id"), report.get("protocol"), report.get("success")))
    }

    /**
     * Depth-first search that returns the first WebView met, or null.
     */
    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
