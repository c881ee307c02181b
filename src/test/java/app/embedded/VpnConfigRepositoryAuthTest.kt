package app.embedded

import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import backend.BackendStandIn
import com.drarirel.app.DrariRelApp
import com.drarirel.app.data.api.SessionRevokedException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The repository as the app wires it (SwitchingProvider, base from drarirel.api.base) against the
 * backend stand-in. A rejected token (401) leads to one guest login (POST /auth/guest) and the call then
 * goes through; a revoked session (401 SESSION_REVOKED) is final and never re-logs in as a guest.
 */
@RunWith(RobolectricTestRunner::class)
class VpnConfigRepositoryAuthTest {
    private val backend = BackendStandIn.start(0)

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("drarirel.api.base")
    }

    @Test
    fun rejectedTokenLogsInAsGuestAndRetriesButARevokedSessionDoesNot() = runBlocking {
        System.setProperty("drarirel.api.base", backend.baseUrl())
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        val component = app.generatedComponent() as ApplicationComponentImpl
        val authPrefs = component.authPrefsProvider.get() as AuthPrefs
        val repository = component.vpnConfigRepositoryProvider.get() as VpnConfigRepository
        authPrefs.setAccessToken("token-the-backend-never-issued")

        repository.reportConnection("srv-1", "awg", true, payload = null)

        val token = authPrefs.getAccessToken()!!
        assertNotEquals("token-the-backend-never-issued", token)
        assertEquals(1, backend.publicIds().size)
        assertEquals(listOf(backend.publicIds()[0]), backend.connectionReports().map { it.getString("account") })

        backend.revokeSession(token)
        repository.reportConnection("srv-1", "awg", false, payload = null)
        // Host and protocol discovery hand the revoked session on too.
        assertThrows(SessionRevokedException::class.java) { runBlocking { repository.discoverServerHosts("srv-1") } }
        assertThrows(SessionRevokedException::class.java) { runBlocking { repository.discoverServerProtocols("srv-1") } }

        assertEquals(token, authPrefs.getAccessToken())
        assertEquals(1, backend.publicIds().size)
        assertEquals(1, backend.connectionReports().size)
    }
}
