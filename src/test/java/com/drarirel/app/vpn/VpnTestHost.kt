// Test support for the connect tests: the backend stand-in, the engine stand-ins and the services the app starts.
package com.drarirel.app.vpn

import android.app.Service
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.di.SwitchingProvider
import app.home.HomeViewModel
import backend.BackendStandIn
import com.drarirel.app.ScreenTexts
import com.drarirel.app.DrariRelApp
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService

object VpnTestHost {
    /** The backend stand-in, the app's API and probe addresses pointed at it (before the app starts), the tunnels' peers at a UDP peer. */
    fun startBackend(): BackendStandIn {
        System.setProperty("drarirel.peer.base", engines.UdpPeer.start())
        return ScreenTexts.standIn
    }

    /** VPN consent granted and the engine executables in place, as on a device with the app installed. */
    fun prepare(): DrariRelApp {
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        ShadowVpnService.setPrepareResult(null)
        engines.EngineInstaller.install(app)
        return app
    }

    /** HomeViewModel as the Hilt ViewModel factory builds it (SwitchingProvider id 3, kind 1), the Cyritia beta (on by default, tried first) off. */
    fun homeViewModel(): HomeViewModel {
        val app = prepare()
        return (SwitchingProvider(app.generatedComponent() as ApplicationComponentImpl, 3, 1).get() as HomeViewModel).also { it.setCyritiaBeta(false) }
    }

    /** The services started and not stopped by themselves, by class: a later intent goes to the running one, as on a device. */
    private val started = HashMap<String, ServiceController<out Service>>()

    /**
     * Runs the main looper, its clock moving with real time (the engine's delays may run on the main
     * dispatcher), until [done] holds; 60 s at most. Each service the app starts is created (unless it runs) and
     * handed its intent, as the system does.
     */
    fun await(what: () -> String, done: () -> Boolean) {
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
                val name = intent.component!!.className
                val live = started[name]?.takeIf { it.get().application === app && !shadowOf(it.get()).isStoppedBySelf }
                (live?.withIntent(intent) ?: Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create()
                    .also { started[name] = it }).startCommand(0, 1)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("not reached: ${what()}; debug ${DrariRelService.debugInfo.value}", done())
    }
}
