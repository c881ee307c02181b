package app.home

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.di.SwitchingProvider
import app.vpn2.ConnectionState
import backend.BackendStandIn
import com.drarirel.app.DrariRelApp
import com.drarirel.app.vpn.DrariRelService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** Issue 8: the home screen's connect reaches Connected through the engine and AmneziaWG; disconnect ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class HomeConnectTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("drarirel.api.base", backend.baseUrl())
            System.setProperty("drarirel.probe.base", backend.baseUrl())
        }
    }


    @Test
    fun connectFromHomeThenDisconnect() {
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        ShadowVpnService.setPrepareResult(null)
        engines.EngineInstaller.install(app)
        org.robolectric.shadows.ShadowLog.stream = System.out
        // The view model as the Hilt ViewModel factory builds it (SwitchingProvider id 3, kind 1).
        val viewModel = SwitchingProvider(app.generatedComponent() as ApplicationComponentImpl, 3, 1).get() as HomeViewModel

        // The Cyritia beta (on by default) would try the Cyritia service first; the path is AmneziaWG.
        viewModel.setCyritiaBeta(false)
        viewModel.connect()
        awaitState(ConnectionState.Connected)

        viewModel.onDisconnectTapped()
        awaitState(ConnectionState.Disconnected)
    }

    private fun awaitState(expected: ConnectionState) {
        await { DrariRelService.connectionState.value == expected }
        assertEquals(DrariRelService.debugInfo.value.toString(), expected, DrariRelService.connectionState.value)
    }

    /** Runs the main looper until [done] holds (the engine works on background dispatchers); 60 s at most. */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        while (!done() && System.currentTimeMillis() < deadline) {
            // As the system does, each service the app starts is created and handed its intent.
            generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
                val service = Class.forName(intent.component!!.className).asSubclass(android.app.Service::class.java)
                Robolectric.buildService(service, intent).create().startCommand(0, 1)
            }
            // The engine runs on the main dispatcher: its delays need the looper's clock to move on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("condition not reached; debug ${DrariRelService.debugInfo.value}", done())
    }
}
