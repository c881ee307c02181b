/*
 * Drives the app component's InboxManager against a BackendStandIn that is started once per class.
 * The backend's address reaches the app through system properties, which are set before the test
 * reads the component. The test refreshes the feed before and after a guest token is saved. It
 * then reports one item seen and another dismissed, and refreshes again to read back the backend's
 * state.
 */
package app.inbox

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import app.api.ApiClient
import app.di.ApplicationComponentImpl
import app.embedded.AuthPrefs
import com.drarirel.app.DrariRelApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inbox as the app wires it (InboxManager of the app component) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InboxManagerTest {
    @Test
    fun refreshesTheFeedAndMarksAnItemSeenAtTheBackend() = runBlocking {
        val component = (ApplicationProvider.getApplicationContext<Context>() as DrariRelApp).generatedComponent() as ApplicationComponentImpl
        val api = component.apiClientProvider.get() as ApiClient
        val prefs = component.authPrefsProvider.get() as AuthPrefs
        val inbox = component.inboxManagerProvider.get() as InboxManager
        assertEquals(emptyList<InboxItem>(), inbox.refresh(true)) // no token yet: nothing fetched
        prefs.setAccessToken(api.authGuest(null, null).accessToken)

        val items = inbox.refresh(true)
        // The ids are sorted before comparing, so the order the backend returns does not matter.
        // Eight seeded items are expected.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L), items.map { it.id }.sorted())
        assertEquals(ScreenAction("subscription"), items.first { it.id == 1L }.action)
        assertFalse(items.first { it.id == 2L }.seen)
        // The refresh also publishes its result on inboxStateFlow, so the returned list and the
        // flow's value must match.
        assertEquals(items, inbox.inboxStateFlow.value)

        inbox.syncState(2, "seen")
        inbox.syncState(5, "dismissed")
        val after = inbox.refresh(true)
        assertTrue(after.first { it.id == 2L }.seen)
        // A dismissed item is dropped from later feeds, while a seen item stays with its flag set.
        assertFalse(after.any { it.id == 5L })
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
