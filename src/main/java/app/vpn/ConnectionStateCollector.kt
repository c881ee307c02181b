/*
 * A flow collector that ignores the emitted value. For kind 1 it wakes the widget provider with an
 * APPWIDGET_UPDATE broadcast carrying the ids of all its placed widgets.
 */
package app.vpn

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

// kind 1: each new connection state redraws the placed home-screen widgets
class ConnectionStateCollector(
    private val kind: Int,
    private val context: Context
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any kind other than 1 throws AssertionError on the first emission.
        when (kind) {
            1 -> {
                // The provider redraws every id it is given in onUpdate.
                val provider = ComponentName(context, "com.drarirel.app.widget.DrariRelWidgetProvider")
                // The ids are looked up again on each emission, so widgets added or removed later
                // are covered.
                val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider)
                // With no placed widgets, nothing is broadcast.
                if (ids.isNotEmpty()) {
                    context.sendBroadcast(
                        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                            .setComponent(provider)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                    )
                }
            }
            else -> throw AssertionError(kind)
        }
    }
}
