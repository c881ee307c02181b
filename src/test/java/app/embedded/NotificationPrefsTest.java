/*
 * Checks NotificationPrefs against its SharedPreferences file "somon_notification_prefs". The
 * first test changes two switches through persistFlag and builds a new instance to show that the
 * values were stored rather than only held in memory. The second writes raw values into the file
 * and builds an instance to show how they are read when it is constructed. Both use the
 * Robolectric application context, so an instance built later reads what an earlier one wrote.
 */
package app.embedded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings switches: their defaults, and a change that persists across a restart. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPrefsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aSwitchPersistsAcrossARestart() {
        NotificationPrefs prefs = new NotificationPrefs(context);
        // Defaults with nothing stored: auto reconnect on, kill switch off.
        assertTrue(prefs.isAutoReconnectEnabled());
        assertEquals(Boolean.FALSE, prefs.killSwitchFlow.getValue());

        // persistFlag takes the key, the value and the flow to update, which is why the same
        // instance reads the new value at once.
        prefs.persistFlag("auto_reconnect", false, prefs.autoReconnectFlow);
        prefs.persistFlag("kill_switch", true, prefs.killSwitchFlow);
        assertFalse(prefs.isAutoReconnectEnabled());

        NotificationPrefs restarted = new NotificationPrefs(context);
        assertFalse(restarted.isAutoReconnectEnabled());
        assertEquals(Boolean.TRUE, restarted.killSwitchFlow.getValue());
    }

    @Test
    public void lockdownStateAndTheRussiaBypassAreReadAsTheCodeSays() {
        SharedPreferences raw = context.getSharedPreferences("somon_notification_prefs", 0);
        // No stored lockdown state reads as null.
        assertNull(new NotificationPrefs(context).lockdownStateFlow.getValue());
        raw.edit().putInt("system_lockdown_state", 1).putBoolean("smart_russia_bypass_enabled", false).commit();

        NotificationPrefs prefs = new NotificationPrefs(context);

        // A stored int of 1 reads as TRUE.
        assertEquals(Boolean.TRUE, prefs.lockdownStateFlow.getValue());
        // Building the instance rewrote the bypass key: it was stored false above, and it now
        // reads true even with false as the default.
        assertTrue(raw.getBoolean("smart_russia_bypass_enabled", false));
        raw.edit().putInt("system_lockdown_state", 7).commit();
        // An int with no mapping, here 7, reads as null.
        assertNull(new NotificationPrefs(context).lockdownStateFlow.getValue());
    }
}
