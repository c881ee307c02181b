package com.drarirel.app.belledor

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.belledor.BelleDorCaptchaRequest
import app.belledor.CaptchaCoordinator
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BelleDorCaptchaActivityTest {
    private lateinit var stand: backend.BackendStandIn

    @Before fun startBackend() {
        stand = backend.BackendStandIn.start(0)
        System.setProperty("drarirel.api.base", stand.baseUrl())
        System.setProperty("drarirel.probe.base", stand.baseUrl())
    }

    @After fun stopBackend() = stand.stop()

    /** A captcha request opens the activity on its redirectUri; cancel ends the wait and the activity. */
    @Test
    fun captchaOpensTheActivityAndCancelEndsTheAttempt() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val uri = stand.baseUrl() + "/captcha?sid=1"
        val answer = async { CaptchaCoordinator.solveCaptcha(app, BelleDorCaptchaRequest("r1", "manual", uri, "s1")) }
        while (!CaptchaCoordinator.captchaPending.value) yield()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(BelleDorCaptchaActivity::class.java.name, started.component!!.className)
        assertEquals(uri, started.getStringExtra("redirectUri"))
        val activity = Robolectric.buildActivity(BelleDorCaptchaActivity::class.java, started).create().get()
        assertSame(activity, CaptchaCoordinator.captchaActivity)

        BelleDorCaptchaCancelReceiver().onReceive(app, Intent())
        assertEquals("error:cancelled", answer.await())
        assertTrue(activity.isFinishing)
    }
}
