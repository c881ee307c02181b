package app.network2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.di.SwitchingProvider
import app.embedded.ProbeResultStore
import app.probe.ProbeState
import app.vpn.model.ServerInfo
import app.vpn2.ConnectionMarker
import app.vpn2.ConnectionState
import com.drarirel.app.vpn.DrariRelService
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProbeViewModelTest {
    @After fun reset() = DrariRelService.setConnectionState(ConnectionState.Disconnected)

    /**
     * A run probes each tested transport of the online candidates through TransportProber and stores
     * the outcome the list shows (no engine binary here: Untested, never left at Testing); nothing
     * is probed while a connection is up.
     */
    @Test
    fun runStoresEachTransportsResultOnlyWhileDisconnected() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = EntryPointAccessors.fromApplication(app, ConnectionMarker::class.java) as ApplicationComponentImpl
        val vm = SwitchingProvider(component, 8, 1).get() as ProbeViewModel
        val store = component.probeResultStoreProvider.get() as ProbeResultStore
        val server = ServerInfo("srv-1", "Helsinki", "FI", "tuic", true, "", null, null, listOf("tuic"), null, null, "", "", 0)
        vm.candidates = listOf(server)
        val net = vm.networkMonitor.transport.value

        DrariRelService.setConnectionState(ConnectionState.Connected)
        runBlocking { vm.runProbes(true) }
        assertTrue(store.resultsFor("srv-1", net).isEmpty())

        DrariRelService.setConnectionState(ConnectionState.Disconnected)
        runBlocking { vm.runProbes(true) }
        val results = store.resultsFor("srv-1", net)
        assertEquals(listOf("tuic"), results.map { it.transport })
        assertEquals(ProbeState.Untested, results[0].status)
    }
}
