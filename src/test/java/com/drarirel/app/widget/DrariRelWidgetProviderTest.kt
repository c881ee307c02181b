package com.drarirel.app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.vpn2.ConnectionState
import com.drarirel.app.MainActivity
import com.drarirel.app.R
import com.drarirel.app.vpn.DrariRelService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrariRelWidgetProviderTest {
    private lateinit var stand: backend.BackendStandIn

    @Before fun startBackend() {
        stand = backend.BackendStandIn.start(0)
        System.setProperty("drarirel.api.base", stand.baseUrl())
        System.setProperty("drarirel.probe.base", stand.baseUrl())
    }

    @After fun stopBackend() {
        DrariRelService.setConnectionState(ConnectionState.Disconnected)
        stand.stop()
    }

    /**
     * Off: the toggle starts a connect; unpaid, startConnect answers Blocked and the app is opened
     * to finish it; every widget is redrawn. On: the toggle sends the running core its DISCONNECT.
     */
    @Test
    fun toggleConnectsWhenOffStopsWhenOnAndRedraws() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // Connected is set before the widget is created, so its first drawing must already show
        // the connected text.
        DrariRelService.setConnectionState(ConnectionState.Connected)
        val id = manager.createWidget(DrariRelWidgetProvider::class.java, R.layout.widget_drarirel)
        fun status() = (manager.getViewFor(id).findViewById<TextView>(R.id.widget_status)!!).text.toString()
        assertEquals(app.getString(R.string.widget_status_connected), status())

        DrariRelService.setConnectionState(ConnectionState.Disconnected)
        val toggle = Intent(app, DrariRelWidgetProvider::class.java).setAction("com.drarirel.app.widget.action.TOGGLE")
        // A new provider is called directly, as the system would deliver the broadcast, so
        // whatever it starts is recorded on the shadowed application.
        DrariRelWidgetProvider().onReceive(app, toggle)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("com.drarirel.app.extra.AUTO_CONNECT", false))
        // The status is read again from the manager's view, which shows that onReceive redrew the
        // existing widget after the state became Disconnected.
        assertEquals(app.getString(R.string.widget_status_disconnected), status())

        DrariRelService.setConnectionState(ConnectionState.Connected)
        DrariRelWidgetProvider().onReceive(app, toggle)
        // nextStartedService takes the intent the toggle recorded; only the suffix of its action
        // is checked, not the service class.
        assertTrue(shadowOf(app).nextStartedService.action!!.endsWith("DISCONNECT"))
    }
}
