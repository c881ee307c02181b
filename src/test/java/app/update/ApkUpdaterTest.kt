/*
 * The server starts once for the class. Before each test it is told that version 111 is at
 * /download/client.apk, package installs are allowed, and the launch gate check runs so the remote
 * config keeps the APK URL. One test lets the component's updater download and install the APK.
 * The other builds a second updater whose HTTP client flips one byte of every .apk and .blob
 * response, so the hash check must refuse the file. Server settings are reset after each test.
 */
package app.update

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.ApiClient
import app.di.ApplicationComponentImpl
import app.embedded.LaunchGateChecker
import app.embedded.RemoteConfigStore
import backend.BackendStandIn
import com.drarirel.app.DrariRelApp
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The in-app update from apk_url of the remote config: download (delta manifest and blob, or the
 * full APK), SHA-256 check against the manifest, then Robolectric's PackageInstaller session.
 */
@RunWith(RobolectricTestRunner::class)
class ApkUpdaterTest {
    private val app = ApplicationProvider.getApplicationContext<Context>() as DrariRelApp
    private val component = app.generatedComponent() as ApplicationComponentImpl

    @Before
    fun newerVersionAndInstallPermission() = runBlocking {
        BackendStandIn.setLatestVersion(111, "1.0.30", "/download/client.apk", "")
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        (component.launchGateCheckerProvider.get() as LaunchGateChecker).checkLaunchGate() // keeps apk_url
        // runBlocking returns its last expression, and this Unit makes the method return Unit, as
        // JUnit needs for a void method.
        Unit
    }

    @After
    fun reset() = BackendStandIn.resetSettings()

    @Test
    fun downloadsVerifiesAndHandsTheApkToTheInstaller() = runBlocking {
        val updater = component.apkUpdaterProvider.get() as ApkUpdater
        updater.launchUpdate(0, null, 0)
        // join waits for the whole download, so the asserts see the updater's final state.
        updater.downloadJob!!.join()

        // The cached file must match byte for byte what the server serves at that path.
        assertArrayEquals(URL(backend.baseUrl() + "/download/client.apk").readBytes(), updater.cachedApk()!!.readBytes())
        assertEquals(111, updater.targetVersion) // from the manifest
        assertTrue(updater.sessionId >= 0) // an installer session was committed
        assertEquals(UnknownState.INSTANCE, updater.statusFlow.value)
        // events() holds what the app reported to the server, and an app_update report is expected
        // among them.
        assertTrue(backend.events().any { it.optString("type") == "app_update" })
    }

    @Test
    fun refusesAFileWhoseHashDoesNotMatch() = runBlocking {
        // A client that corrupts one byte of every downloaded file (APK and delta blob).
        val builder = (component.httpClientProvider.get() as e5.u_2).a()
        builder.c.add(Interceptor { chain ->
            val response = chain.proceed(chain.request())
            val path = chain.request().url.encodedPath
            // Only paths ending in .apk or .blob are changed; every other response passes through
            // untouched.
            if (!path.endsWith(".apk") && !path.endsWith(".blob")) return@Interceptor response
            val bytes = response.body!!.bytes()
            // For an n-byte body the lowest bit of byte n/2 is flipped, for example byte 500 of
            // 1,000. The length stays the same, but the SHA-256 no longer matches.
            bytes[bytes.size / 2] = (bytes[bytes.size / 2].toInt() xor 1).toByte()
            // bytes() consumed the original body, so a new body of the changed bytes with the same
            // content type replaces it.
            response.newBuilder().body(bytes.toResponseBody(response.body!!.contentType())).build()
        })
        val updater = ApkUpdater(app, e5.u_2(builder), component.remoteConfigStoreProvider.get() as RemoteConfigStore,
            component.apiClientProvider.get() as ApiClient)
        updater.launchUpdate(0, null, 0)
        updater.downloadJob!!.join()

        // Refusal must leave no cached APK, an error status and sessionId at -1, so no installer
        // session was created.
        assertNull(updater.cachedApk())
        assertTrue(updater.statusFlow.value is ErrorState)
        assertEquals(-1, updater.sessionId)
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
