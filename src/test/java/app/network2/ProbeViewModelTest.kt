/*
 * Runs ProbeViewModel's probes over the servers fetched from the repository. It checks what lands
 * in ProbeResultStore for the current network transport, first with the service state set to
 * Connected and then set to Disconnected. The engine is installed first so probes can go through
 * its local proxy. The candidates and the probe store's map are then handed to MainScreenEntries
 * in a bare activity, and the server names, the transport line and the measured latency must
 * appear on screen.
 */
package app.network2

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.di.SwitchingProvider
import app.embedded.ProbeResultStore
import app.embedded.VpnConfigRepository
import app.probe.ProbeState
import app.ui5.MainScreenEntries
import app.vpn2.ConnectionMarker
import app.vpn2.ConnectionState
import com.drarirel.app.ScreenTexts
import com.drarirel.app.vpn.DrariRelService
import dagger.hilt.android.EntryPointAccessors
import engines.EngineInstaller
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProbeViewModelTest {
    /**
     * The connection state is set on DrariRelService itself rather than on an instance, so it
     * would carry into later tests unless it is reset to Disconnected here.
     */
    @After fun reset() = DrariRelService.setConnectionState(ConnectionState.Disconnected)

    /**
     * A run over the stand-in's servers fetches each tested transport's config and measures a request through the
     * engine stand-in's local proxy into the store; the servers tab lists the servers with that result. Nothing is
     * probed while a connection is up.
     */
    @Test
    fun runMeasuresTheStandInsServersOnlyWhileDisconnected() {
        ScreenTexts.standIn
        val app = ApplicationProvider.getApplicationContext<Application>()
        EngineInstaller.install(app)
        val component = EntryPointAccessors.fromApplication(app, ConnectionMarker::class.java) as ApplicationComponentImpl
        val vm = SwitchingProvider(component, 8, 1).get() as ProbeViewModel
        val store = component.probeResultStoreProvider.get() as ProbeResultStore
        val repo = component.vpnConfigRepositoryProvider.get() as VpnConfigRepository
        vm.candidates = runBlocking { repo.fetchServers() }
        // Results are keyed by server and network transport, so this one transport value is used
        // for every lookup.
        val net = vm.networkMonitor.transport.value

        DrariRelService.setConnectionState(ConnectionState.Connected)
        runBlocking { vm.runProbes(true) }
        assertTrue(store.resultsFor("nl-1", net).isEmpty())

        DrariRelService.setConnectionState(ConnectionState.Disconnected)
        runBlocking { vm.runProbes(true) }
        val results = store.resultsFor("nl-1", net)
        // Only tuic is expected for nl-1, so tuic is the single transport with a stored result for
        // this server.
        assertEquals(listOf("tuic"), results.map { it.transport })
        assertEquals(ProbeState.Working, results[0].status)
        assertNotNull(results[0].latencyMs)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The state passed in is Disconnected, and each lambda returns null for whatever it is
            // given.
            MainScreenEntries.m(vm.candidates, null, null, ConnectionState.Disconnected, false, vm.probeStoreFlow.value as Map<*, *>, false,
                { _, _ -> null }, { null }, { null }, false, J.o_2.wrap(currentComposer), 0, 0)
        }
        // Advancing the main looper by 100 ms lets composition finish before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val shown = ScreenTexts.of(activity)
        // The latency text is built from the stored value, so the check holds whatever the
        // measurement was.
        assertTrue(shown.toString(), shown.containsAll(listOf("Нидерланды", "NL · tuic", "${results[0].latencyMs} ms", "Германия")))
    }
}
