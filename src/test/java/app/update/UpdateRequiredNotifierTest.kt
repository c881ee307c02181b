package app.update

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.ApiClient
import com.drarirel.app.data.api.UpdateRequiredException
import app.di.ApplicationComponentImpl
import backend.BackendStandIn
import com.drarirel.app.DrariRelApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A call answered 426 update_required brings the update-required notice, which opens MainActivity with FORCE_UPDATE=110. */
@RunWith(RobolectricTestRunner::class)
class UpdateRequiredNotifierTest {
    @After
    fun reset() = BackendStandIn.resetSettings()

    @Test
    fun aRefusedCallPostsTheForceUpdateNotice() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>() as DrariRelApp
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val component = app.generatedComponent() as ApplicationComponentImpl
        val api = component.apiClientProvider.get() as ApiClient
        // The guest token is taken before the minimum version is raised; the bundle call below is
        // the one expected to be refused.
        val token = api.authGuest(null, null).accessToken
        BackendStandIn.setMinVersion(111, "1.0.30") // the app sends X-Device-App-Version 1.0.29

        // runCatching turns the failure into a value so its type can be asserted; the assertion
        // message shows what came back, "null" if the call succeeded.
        val refused = runCatching { api.fetchVpnBundle("nl-1", token) }.exceptionOrNull()
        assertTrue(refused.toString(), refused is UpdateRequiredException)

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        val open = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals("com.drarirel.app.MainActivity", open.component?.className)
        assertEquals(110, open.getIntExtra("com.drarirel.app.extra.FORCE_UPDATE", 0))
        // last_shown_ms reads 0 when absent, so a positive value means the notifier stored a time.
        assertTrue(app.getSharedPreferences("somon_update_refusal", 0).getLong("last_shown_ms", 0) > 0)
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
