/*
 * Drives the devices view model against BackendStandIn. After the app reaches its main screen, a
 * second device is registered for the same guest account. refresh() must then yield two devices,
 * exactly one marked current. Removing the other device must post the removed message and shrink
 * the reloaded list to one entry. Results arrive through the main looper, so until pumps it while
 * it polls.
 */
package app.subscription

import android.os.Looper
import app.api.ScreenActionHandler
import app.devices.DeviceInfo
import app.devices.DevicesState
import app.di.ApplicationComponentImpl
import app.di.SwitchingProvider
import app.embedded.AuthPrefs
import app.vpn2.ConnectionMarker
import com.drarirel.app.R
import com.drarirel.app.ScreenTexts
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DevicesViewModelTest {
    /** The devices card lists the account's devices (this one and another), removes the other at the backend and
     *  loads the list again. */
    @Test
    fun listsTheAccountsDevicesAndRemovesOne() {
        val activity = ScreenTexts.launch()
        ScreenTexts.await(activity, "SV")
        // The guest id the launched app saved is passed, so the extra device joins the account the
        // view model lists.
        ScreenTexts.otherDevice("other-phone", AuthPrefs(activity).prefs.getString("guest_id", null))
        val component = EntryPointAccessors.fromApplication(activity, ConnectionMarker::class.java) as ApplicationComponentImpl
        val vm = SwitchingProvider(component, 10, 1).get() as DevicesViewModel

        vm.refresh()
        val devices = until { (vm.tokenFlow.value as? DevicesState)?.devices?.map { it as DeviceInfo } }
        // Sorting the flags makes the check hold whatever order the backend returns devices in.
        assertEquals(listOf(true, false), devices.map { it.isCurrent }.sortedDescending())

        ScreenActionHandler(6, vm).invoke(devices.single { !it.isCurrent }.id)
        assertEquals(R.string.subscription_devices_removed, until { vm.skipFlow.value })
        // takeIf keeps waiting while the list still holds two entries, because the removed message
        // can appear before the reload does.
        assertEquals(1, until { (vm.tokenFlow.value as? DevicesState)?.devices?.takeIf { it.size == 1 } }.size)
    }

    /**
     * Polls read in 50 ms steps of main-looper time for up to 60 s. If the value is still null
     * after the deadline, !! fails with a NullPointerException.
     */
    private fun <T> until(read: () -> T?): T {
        val deadline = System.nanoTime() + 60_000_000_000L
        while (read() == null && System.nanoTime() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return read()!!
    }
}
