/*
 * Checks the invite screen's state against a BackendStandIn: the owner's referral code and invited
 * count as InviteViewModel loads them, before and after a second guest account applies that code.
 * The friend applies the code through PromoViewModel's code validation, which accepts it once and
 * refuses a repeat. A fresh load must then show the same code with one invitation counted.
 */
package app.invite

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import app.api.ApiClient
import app.banners.BannerRepository
import app.di.ApplicationComponentImpl
import app.embedded.AuthPrefs
import app.inbox.InboxManager
import app.inbox2.HealthCheckerCompanion
import app.inbox2.PromoRefused
import app.inbox2.PromoViewModel
import app.inbox2.ValidateCodeCoroutine
import com.drarirel.app.DrariRelApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The invite screen: the account's referral code and stats from /referral; a friend's code applied once. */
@RunWith(RobolectricTestRunner::class)
class InviteViewModelTest {
    @Test
    fun showsTheCodeAndCountsTheFriendWhoAppliedIt() {
        val component = (ApplicationProvider.getApplicationContext<Context>() as DrariRelApp).generatedComponent() as ApplicationComponentImpl
        val api = component.apiClientProvider.get() as ApiClient
        val prefs = component.authPrefsProvider.get() as AuthPrefs
        val invite = InviteViewModel(api, prefs)
        // The owner's token goes into AuthPrefs before the first load. AuthPrefs is the only
        // account source the view model is given besides the API client.
        prefs.setAccessToken(runBlocking { api.authGuest(null, null).accessToken })

        val code = load(invite).code
        assertTrue(code, code.isNotBlank())
        assertEquals(0, (invite.state.value as InviteUiState).invitedCount)

        // A friend (another account) applies the code through the app's code entry.
        val promo = PromoViewModel(component.inboxManagerProvider.get() as InboxManager, api, prefs,
            component.bannerRepositoryProvider.get() as BannerRepository)
        // The friend's token is passed straight to the coroutine and never stored, so AuthPrefs
        // still holds the owner's token for the reload below.
        val friend = runBlocking { api.authGuest(null, null).accessToken }
        assertSame(HealthCheckerCompanion, runBlocking { ValidateCodeCoroutine(promo, friend, code) })
        assertTrue(runBlocking { ValidateCodeCoroutine(promo, friend, code) } is PromoRefused) // only once

        val after = load(invite)
        assertEquals(code, after.code)
        assertEquals(1, after.invitedCount)
        assertFalse(after.failed)
    }

    /** InviteViewModel.applyCode loads on the main looper; idles it until the state leaves loading. */
    private fun load(invite: InviteViewModel): InviteUiState {
        invite.applyCode()
        // The wait is capped at 60 seconds, so a load that never finishes fails the asserts below
        // instead of hanging the test.
        val deadline = System.currentTimeMillis() + 60_000
        while ((invite.state.value as InviteUiState).loading && System.currentTimeMillis() < deadline) {
            // Each idle runs the main-looper tasks queued so far, which lets the load's result
            // reach the state.
            shadowOf(Looper.getMainLooper()).idle()
        }
        val state = invite.state.value as InviteUiState
        // Both checks run after the loop, so a timeout shows up as loading still being true.
        assertFalse(state.loading)
        assertFalse(state.failed)
        return state
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("drarirel.api.base", backend.baseUrl())
            System.setProperty("drarirel.probe.base", backend.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }
}
