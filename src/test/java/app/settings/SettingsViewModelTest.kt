/*
 * Checks that turning auto-reconnect off through the settings view model's repository is saved in
 * NotificationPrefs and stops VpnConnectionManager.selfHeal from moving its backoff counter.
 * Turning it back on lets the same call move the counter. Before each test a BackendStandIn is
 * started and both base-URL system properties point at it. After each test the service's
 * connection state is reset and the server is stopped.
 */
package app.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.di.FunctionAdapter
import app.data.SettingsRepository
import app.embedded.NotificationPrefs
import app.vpn2.ConnectionMarker
import app.vpn2.ConnectionState
import app.vpn2.VpnConnectionManager
import com.drarirel.app.vpn.DrariRelService
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private lateinit var stand: backend.BackendStandIn

    @Before fun startBackend() {
        stand = backend.BackendStandIn.start(0)
        System.setProperty("drarirel.api.base", stand.baseUrl())
        System.setProperty("drarirel.probe.base", stand.baseUrl())
    }

    @After fun stopBackend() {
        // The service's connection state is reset before the server stops, so the Failed state set
        // by the test does not carry into later tests.
        DrariRelService.setConnectionState(ConnectionState.Disconnected)
        stand.stop()
    }

    /** The auto-reconnect row's setter persists, and the connection manager's self-heal obeys it. */
    @Test
    fun autoReconnectSwitchPersistsAndGatesSelfHeal() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The entry point is cast to the generated component so that its providers can be read
        // directly for the view model and the manager.
        val component = EntryPointAccessors.fromApplication(app, ConnectionMarker::class.java) as ApplicationComponentImpl
        val vm = SettingsViewModel(component.notificationPrefsProvider.get() as NotificationPrefs)
        val manager = component.vpnConnectionManagerProvider.get() as VpnConnectionManager
        // Wraps the repository's setAutoReconnect as a callable. invoke(false) and invoke(true)
        // below call it with that Boolean.
        val setAutoReconnect = FunctionAdapter(1, vm.repository, SettingsRepository::class.java, "setAutoReconnect", "setAutoReconnect(Z)V", 0, 6)

        setAutoReconnect.invoke(false)
        assertFalse(NotificationPrefs(app).isAutoReconnectEnabled())
        // selfHeal runs from a Failed state, and with auto-reconnect off the following assertion
        // expects backoff.c still at 0.
        DrariRelService.setConnectionState(ConnectionState.Failed)
        manager.selfHeal("test")
        assertEquals(0, manager.backoff.c)

        // Nothing resets the Failed state, so the same selfHeal call now runs with the switch on,
        // and backoff.c is expected to go from 0 to 1.
        setAutoReconnect.invoke(true)
        manager.selfHeal("test")
        assertEquals(1, manager.backoff.c)
    }
}
