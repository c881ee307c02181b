/*
 * Tests two UiActionRunner cases against the app's real wiring. Case 2 picks a server through
 * HomeViewModel: a server id and transport are stored in its ServerStore and auto-select turns
 * off, while null for both clears the choice and turns auto-select back on. Case 5 shares
 * DiagStore's attempts from an activity and is checked through the chooser the activity starts.
 * Each test starts its own backend and points the app's API and probe base properties at it before
 * the test body builds anything, then stops it afterwards.
 */
package app.di

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.diagnostics.DiagStore
import app.home.HomeViewModel
import app.vpn2.ConnectionMarker
import dagger.hilt.android.EntryPointAccessors
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ServerChoiceTest {
    /**
     * A fresh folder per test, so the diagnostics file holds only the one attempt appended below.
     */
    @get:Rule val dir = TemporaryFolder()
    private lateinit var stand: backend.BackendStandIn

    @Before fun startBackend() {
        stand = backend.BackendStandIn.start(0)
        System.setProperty("drarirel.api.base", stand.baseUrl())
        System.setProperty("drarirel.probe.base", stand.baseUrl())
    }

    @After fun stopBackend() = stand.stop()

    /** Case 2 as the servers tab calls it; the connect path reads the choice through ServerStore. */
    @Test
    fun pickedServerIsStoredForTheNextConnectAndAutoClearsIt() {
        val component = EntryPointAccessors.fromApplication(
            ApplicationProvider.getApplicationContext(), ConnectionMarker::class.java) as ApplicationComponentImpl
        val vm = SwitchingProvider(component, 3, 1).get() as HomeViewModel

        UiActionRunner(vm, "srv-2", "vless", 2).invoke()
        assertEquals("srv-2", vm.serverStore.getSelectedServerId())
        assertEquals("vless", vm.serverStore.getSelectedTransport())
        assertFalse(vm.autoSelectEnabled.value)

        // Passing nulls is how the auto choice is expressed: the stored id and transport are
        // cleared rather than overwritten.
        UiActionRunner(vm, null, null, 2).invoke()
        assertNull(vm.serverStore.getSelectedServerId())
        assertNull(vm.serverStore.getSelectedTransport())
        assertTrue(vm.autoSelectEnabled.value)
    }

    /** Case 5 shares the recorded attempts as one text row each, after the device line. */
    @Test
    fun diagnosticsShareHoldsTheLastAttempts() {
        val store = DiagStore(File(dir.root, "diagnostics.jsonl"))
        // A worked row: ts 0 prints as 1970-01-01 00:00:00, success false as FAIL, and transport
        // "tcp" with port "443" joins as tcp:443; fields not put here print as "-".
        store.append(JSONObject().put("ts", 0L).put("server_id", "srv-1").put("protocol", "vless")
            .put("success", false).put("stage", "handshake").put("err_class", "TIMEOUT").put("attempt_ms", 1500)
            .put("transport", "tcp").put("port", "443").put("engine_error", "eof"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        UiActionRunner(activity, "Share", store, 5).invoke()

        // The started activity is the chooser; the send intent with the text sits inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals("text/plain", send.type)
        // contains, not equals, because the device line precedes the attempt rows.
        assertTrue(text, text.contains("1970-01-01 00:00:00 | srv-1 | vless | FAIL | handshake | TIMEOUT | 1500 | - | - | tcp:443 | eof\n"))
    }
}
