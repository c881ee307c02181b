/*
 * Exercises the connectivity watcher held by the app's VpnConnectionManager by calling its network
 * callback directly. The networks are shadow networks whose capabilities are registered on the
 * shadow ConnectivityManager. Wi-Fi comes up validated and is then lost, after which hasNetwork
 * must read false. Cellular then appears without validation and gains it only through
 * onCapabilitiesChanged, after which hasNetwork must read true. That checks a network is counted
 * once its capabilities change, not only when it first becomes available.
 */
package app.vpn2

import android.content.Context
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import com.drarirel.app.DrariRelApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The connection manager's network watch, whose hasNetwork gates self-heal. */
@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    /**
     * Every set has INTERNET; VALIDATED is added only on request, so the two cellular sets differ
     * in that capability alone.
     */
    private fun caps(transport: Int, validated: Boolean) = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(transport)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    @Test
    fun aNetworkValidatedAfterAnOutageCountsAgain() {
        val component = (ApplicationProvider.getApplicationContext<Context>() as DrariRelApp).generatedComponent() as ApplicationComponentImpl
        val monitor = (component.vpnConnectionManagerProvider.get() as VpnConnectionManager).connectivityWatcher
        val cm = shadowOf(monitor.connectivityManager)
        // The ids 101 and 102 only keep the two networks distinct.
        val wifi = ShadowNetwork.newInstance(101)
        // The capabilities are registered on the manager before the callback fires for this
        // network.
        cm.setNetworkCapabilities(wifi, caps(NetworkCapabilities.TRANSPORT_WIFI, true))
        monitor.networkCallback.onAvailable(wifi)
        monitor.networkCallback.onLost(wifi)
        assertFalse(monitor.hasNetwork.value)

        // Cellular comes up unvalidated, then gains validation.
        val cellular = ShadowNetwork.newInstance(102)
        cm.setNetworkCapabilities(cellular, caps(NetworkCapabilities.TRANSPORT_CELLULAR, false))
        monitor.networkCallback.onAvailable(cellular)
        monitor.networkCallback.onCapabilitiesChanged(cellular, caps(NetworkCapabilities.TRANSPORT_CELLULAR, true))
        assertTrue(monitor.hasNetwork.value)
    }
}
