// Test support for the connect tests: the backend stand-in, the engine stand-ins and the services the app starts.
package com.drarirel.app.vpn

import android.app.Service
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.drarirel.app.DrariRelApp
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

object VpnTestHost {
    /** Starts the backend stand-in and points the app's API and probe addresses at it (before the app starts), the tunnels' peers at a UDP peer. */
    fun startBackend(): BackendStandIn {
        val backend = BackendStandIn.start(0)
        System.setProperty("drarirel.api.base", backend.baseUrl())
        System.setProperty("drarirel.probe.base", backend.baseUrl())
        System.setProperty("drarirel.peer.base", engines.UdpPeer.start())
        return backend
    }

    /** VPN consent granted and the engine executables in place, as on a device with the app installed. */
    fun prepare(): DrariRelApp {
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        ShadowVpnService.setPrepareResult(null)
        engines.EngineInstaller.install(app)
        return app
    }

    /**
     * Runs the main looper, its clock moving with real time (the engine's delays may run on the main
     * dispatcher), until [done] holds; 60 s at most. Each service the app starts is created and handed its
     * intent, as the system does.
     */
    fun await(what: () -> String, done: () -> Boolean) {
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
                val service = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
                Robolectric.buildService(service, intent).create().startCommand(0, 1)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("not reached: ${what()}; debug ${DrariRelService.debugInfo.value}", done())
    }
}
