package app.account

import android.os.Looper
import app.di.ApplicationComponentImpl
import app.di.SwitchingProvider
import app.embedded.AuthPrefs
import app.vpn2.ConnectionMarker
import com.drarirel.app.ScreenTexts
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    /** Deleting the account removes it at the backend and clears the local data; the app starts again as a new user. */
    @Test
    fun deletingTheAccountReturnsToANewUser() {
        val activity = ScreenTexts.launch()
        ScreenTexts.await(activity, "SV")
        val prefs = AuthPrefs(activity)
        val id = prefs.getPublicId()!!
        val component = EntryPointAccessors.fromApplication(activity, ConnectionMarker::class.java) as ApplicationComponentImpl
        val vm = SwitchingProvider(component, 9, 1).get() as AccountViewModel

        vm.deleteAccount()
        val deadline = System.nanoTime() + 20_000_000_000L
        while (!vm.state.value.deletionSuccess && System.nanoTime() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(vm.state.value.toString(), vm.state.value.deletionSuccess)
        assertFalse(id in ScreenTexts.standIn.publicIds())
        assertNull(prefs.getAccessToken())

        val again = ScreenTexts.launch()
        val shown = ScreenTexts.await(again, "SV")
        assertTrue(shown.toString(), "Добро пожаловать!" in shown)
        assertNotEquals(id, AuthPrefs(again).getPublicId())
    }
}
