/*
 * Checks what happens when a server pick is refused and the connection manager falls back to
 * another server. The in-app notice flow and a posted system notification both name the previously
 * selected server and the server used instead. A second refusal in the same session posts neither
 * again.
 */
package app.home

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.vpn2.ConnectionMarker
import app.vpn2.PickFallbackHandler
import app.vpn2.VpnConnectionManager
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickFallbackNoticeTest {
    /** A refused pick posts the in-app message and, in the background, notification 4262 naming the server connected instead, once per session. */
    @Test
    fun refusedPickPostsTheNoticeOncePerSession() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = EntryPointAccessors.fromApplication(app, ConnectionMarker::class.java) as ApplicationComponentImpl
        val manager = component.vpnConnectionManagerProvider.get() as VpnConnectionManager
        // The expected message takes its first server name from this stored selection, not from
        // the id passed in the call below.
        manager.serverStore.prefs.edit().putString("selected_server_name", "Frankfurt").commit()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        PickFallbackHandler(manager).j("srv-1", "Нидерланды")
        assertEquals(PickFallbackMessage("Frankfurt", "Нидерланды"), manager.pickFallbackNotice.stateFlow.value)
        assertEquals("Frankfurt сейчас недоступен. Мы подключили вас к серверу «Нидерланды».",
            notifications.getNotification(4262).extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The notice is cleared by hand so the second call can show whether it sets the notice
        // again. It stays null and the notification count stays at one, which is the
        // once-per-session rule.
        manager.pickFallbackNotice.stateFlow.value = null
        PickFallbackHandler(manager).j("srv-1", "Нидерланды")
        assertEquals(null, manager.pickFallbackNotice.stateFlow.value)
        assertEquals(1, notifications.size())
    }
}
