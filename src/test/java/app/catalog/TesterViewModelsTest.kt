// Tests the tester view models (whitelist targets kept in prefs, BelleDor servers listed) against the stand-in.
package app.catalog

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.belledor.BelleDorServer
import app.di.ApplicationComponentImpl
import app.di.SwitchingProvider
import app.vpn2.ConnectionMarker
import com.drarirel.app.ScreenTexts
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each test builds its view models from the app's Hilt component: the entry point is cast to
 * ApplicationComponentImpl so that SwitchingProvider can hand out view models without an activity.
 */
@RunWith(RobolectricTestRunner::class)
class TesterViewModelsTest {
    /**
     * NetworkViewModel fetches GET /tester/whitelist-targets, stores it in prefs and shows it; the next one shows the
     * stored targets at once. CheckViewModel lists the BelleDor servers of /belledor/config.
     */
    @Test
    fun loadsAndKeepsWhitelistTargetsAndListsBelleDorServers() {
        // The reference URL the backend reports is built on its own base URL, so the expected
        // value is derived from it here rather than fixed.
        val base = ScreenTexts.standIn.baseUrl()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = EntryPointAccessors.fromApplication(app, ConnectionMarker::class.java) as ApplicationComponentImpl

        val network = SwitchingProvider(component, 14, 1).get() as NetworkViewModel
        // Loading finishes on the main thread, so the test pumps the main looper until targets
        // appear; on timeout awaitMain returns quietly and the assertions below fail instead.
        awaitMain { (network.state.value as UiState).targets != null }
        val shown = network.state.value as UiState
        assertEquals(listOf("$base/generate_204"), shown.targets!!.references.map { (it as WlReference).url })
        assertEquals(listOf("127.0.0.1"), shown.targets.relays.map { (it as WlRelay).host })
        // The timestamp key in the "somon_tester" file is what shows that the fetched targets were
        // written to prefs.
        assertNotNull(app.getSharedPreferences("somon_tester", 0).getString("wl_targets_at", null))
        val again = SwitchingProvider(component, 14, 1).get() as NetworkViewModel
        // The second view model is read at once, with no waiting, so its targets must come from
        // prefs at construction and not from a new fetch.
        assertEquals(shown.targets, (again.state.value as UiState).targets)

        val check = SwitchingProvider(component, 12, 1).get() as CheckViewModel
        // The wait ends on any state other than LOADING, so an error state reaches the next line
        // and fails there rather than timing out.
        awaitMain { check.loadState.value != LoadState.LOADING }
        assertEquals(LoadState.LOADED, check.loadState.value)
        assertEquals(listOf("vk-1"), (check.targets.value as List<*>).map { ((it as ConnectionRow).server as BelleDorServer).id })
    }

    /**
     * Idles the main looper and yields until done() holds or 60 seconds (in nanoseconds) pass; it
     * never throws.
     */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.nanoTime() + 60_000_000_000
        while (!done() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
    }
}
