package app.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.drarirel.app.R;
import com.drarirel.app.vpn.DrariRelService;
import com.drarirel.app.widget.DrariRelWidgetProvider;

import app.vpn2.ConnectionState;

/**
 * Draws the home-screen widget: the connection state and a button that sends the provider's
 * TOGGLE broadcast (connect when off, stop when on or connecting).
 */
public final class CollectionsFactory {
    private CollectionsFactory() {
    }

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        ConnectionState state = (ConnectionState) DrariRelService.connectionState.getValue();
        int statusText;
        int actionText;
        if (state == ConnectionState.Connected) {
            statusText = R.string.widget_status_connected;
            actionText = R.string.widget_action_disconnect;
        } else if (state == ConnectionState.Connecting || state == ConnectionState.Reconnecting) {
            statusText = R.string.widget_status_connecting;
            actionText = R.string.widget_action_disconnect;
        } else {
            statusText = R.string.widget_status_disconnected;
            actionText = R.string.widget_action_connect;
        }
        Intent toggle = new Intent(context, DrariRelWidgetProvider.class).setAction("com.drarirel.app.widget.action.TOGGLE");
        PendingIntent onToggle = PendingIntent.getBroadcast(context, 0, toggle,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_drarirel);
        views.setTextViewText(R.id.widget_status, context.getString(statusText));
        views.setTextViewText(R.id.widget_toggle, context.getString(actionText));
        views.setOnClickPendingIntent(R.id.widget_toggle, onToggle);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
