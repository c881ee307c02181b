/*
 * Drives LaunchGateChecker.checkLaunchGate against a backend started once for the whole class,
 * whose URL is set as the API and probe base before any test runs. Within the test the backend's
 * settings pile up step by step: first nothing changed, then a newer latest version, then a
 * minimum version above the installed one, then maintenance. Each step keeps the earlier settings,
 * so each assertion also shows which answer wins over the previous one; @After resets the settings
 * for the next test.
 */
package app.embedded

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import backend.BackendStandIn
import com.drarirel.app.DrariRelApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launch gate's decision from GET /config/remote, for each answer the stand-in's settings give. */
@RunWith(RobolectricTestRunner::class)
class LaunchGateCheckerTest {
    @After
    fun reset() = BackendStandIn.resetSettings()

    @Test
    fun decidesFromTheRemoteConfig() = runBlocking {
        val component = (ApplicationProvider.getApplicationContext<Context>() as DrariRelApp).generatedComponent() as ApplicationComponentImpl
        val gate = component.launchGateCheckerProvider.get() as LaunchGateChecker

        assertSame(Allowed, gate.checkLaunchGate()) // latest = installed 110

        BackendStandIn.setLatestVersion(111, "1.0.30", "/download/client.apk", "Исправления")
        // The relative download path "/download/client.apk" comes back joined to the backend's
        // base URL.
        assertEquals(UpdateAvailable(backend.baseUrl() + "/download/client.apk", "1.0.30", "Исправления"), gate.checkLaunchGate())

        BackendStandIn.setMinVersion(111, null)
        // With the same latest version still set, a minimum of 111 above the installed 110 turns
        // the same fields into UpdateRequired.
        assertEquals(UpdateRequired(backend.baseUrl() + "/download/client.apk", "1.0.30", "Исправления"), gate.checkLaunchGate())

        BackendStandIn.setMaintenance(true, "Технические работы")
        assertEquals("Технические работы", (gate.checkLaunchGate() as Maintenance).message) // maintenance comes first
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
