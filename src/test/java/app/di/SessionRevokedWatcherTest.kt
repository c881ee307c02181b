package app.di

import app.embedded.AuthPrefs
import app.vpn2.ConnectionMarker
import com.drarirel.app.ScreenTexts
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import welcome.WelcomeViewModel

@RunWith(RobolectricTestRunner::class)
class SessionRevokedWatcherTest {
    /** A session revoked at the backend: the next request's 401 SESSION_REVOKED stops the VPN, clears the auth and shows the signed-out dialog. */
    @Test
    fun aRevokedSessionSignsOut() {
        ShadowChoreographer.setPaused(true)
        val activity = ScreenTexts.launch()
        ScreenTexts.await(activity, "SV")
        val prefs = AuthPrefs(activity)
        ScreenTexts.awaitWarmUps()
        // Every account's sessions: the guest logins at first launch (the welcome's and the warm-ups') may make several
        // accounts, the token stored then being another one's than the id shown.
        assertTrue(ScreenTexts.standIn.publicIds().all { ScreenTexts.standIn.revokeAccount(it) })

        val component = EntryPointAccessors.fromApplication(activity, ConnectionMarker::class.java) as ApplicationComponentImpl
        (SwitchingProvider(component, 13, 1).get() as WelcomeViewModel).loadRecoveryId()
        val shown = ScreenTexts.await(activity, "Войти снова")
        assertTrue(shown.toString(), "Войти снова" in shown)
        assertNull(prefs.getAccessToken())
        val started = generateSequence { shadowOf(activity.application).nextStartedService }.toList()
        assertTrue(started.toString(), started.any { it.action.orEmpty().endsWith("DISCONNECT") })
    }
}
