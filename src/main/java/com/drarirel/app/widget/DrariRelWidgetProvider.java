/*
 * Home-screen widget receiver that toggles the VPN and redraws every widget instance. On the
 * TOGGLE action it maps the service's current connection state to a SurfaceState. When that state
 * is active it stops the VPN service; otherwise it asks the injected VpnConnectionManager to start
 * a connection. If the start is blocked, it opens MainActivity with an auto-connect extra. After a
 * toggle, and on each onUpdate, every widget id is redrawn through
 * CollectionsFactory.updateWidget.
 */
package com.drarirel.app.widget;

import app.di.ApplicationComponentImpl;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.drarirel.app.MainActivity;
import com.drarirel.app.vpn.DrariRelService;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import app.vpn2.ConnectionMarker;
import app.vpn2.RouteMarker;
import app.vpn2.ConnectionState;
import app.vpn2.ConfigTypeSwitchMap;
import app.vpn2.SurfaceState;
import app.vpn2.ConnectionStatus;
import app.vpn2.ConnectResult;
import app.vpn2.VpnConnectionManager;
import app.vpn2.VpnUtil;

import app.widgets.CollectionsFactory;

public final class DrariRelWidgetProvider extends AppWidgetProvider {
    @Override // android.appwidget.AppWidgetProvider
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The base class handles the standard widget broadcasts first; only the TOGGLE action gets
        // extra handling here.
        super.onReceive(context, intent);
        if (Intrinsics.areEqual(intent.getAction(), "com.drarirel.app.widget.action.TOGGLE")) {
            DrariRelService.Companion
                    .getClass();
            ConnectionState connectionState =
                    (ConnectionState)
                            DrariRelService.connectionState.getValue();
            // A null state maps to -1 and is treated like the disconnected cases; otherwise the
            // switch map turns the enum ordinal into an index from 1 to 5.
            int stateIndex = connectionState == null
                    ? -1
                    : ConfigTypeSwitchMap.$SwitchMap$app$vpn2$ConnectionState[connectionState.ordinal()];
            SurfaceState surfaceStateMapSurfaceState;
            // Index 1 gives CONNECTED and 2 or 3 give CONNECTING, both active, while -1, 4 and 5
            // give DISCONNECTED. A tap while connecting therefore also stops the service, and any
            // other index throws.
            if (stateIndex == 1) {
                surfaceStateMapSurfaceState = new SurfaceState(ConnectionStatus.CONNECTED, true, false);
            } else if (stateIndex == 2 || stateIndex == 3) {
                surfaceStateMapSurfaceState = new SurfaceState(ConnectionStatus.CONNECTING, true, true);
            } else if (stateIndex == -1 || stateIndex == 4 || stateIndex == 5) {
                surfaceStateMapSurfaceState = new SurfaceState(ConnectionStatus.DISCONNECTED, false, false);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (surfaceStateMapSurfaceState.active) {
                VpnUtil.stopVpnService(context);
            } else {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                RouteMarker routeMarkerStartConnect =
                        ((VpnConnectionManager)
                                ((ApplicationComponentImpl)
                                        (ConnectionMarker) EntryPointAccessors.fromApplication(
                                                applicationContext, ConnectionMarker.class))
                                        .vpnConnectionManagerProvider
                                        .get())
                                .startConnect();
                // Blocked opens MainActivity with the AUTO_CONNECT extra set to true;
                // AlreadyActive and Started need no further action, and any other result throws.
                if (routeMarkerStartConnect.equals(ConnectResult.Blocked)) {
                    Intent intent2 = new Intent(context, (Class<?>) MainActivity.class);
                    // 805306368 is 0x30000000, which is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus
                    // FLAG_ACTIVITY_SINGLE_TOP (0x20000000). NEW_TASK is needed because a receiver
                    // context is not an activity.
                    intent2.addFlags(805306368);
                    intent2.putExtra("com.drarirel.app.extra.AUTO_CONNECT", true);
                    context.startActivity(intent2);
                } else if (!routeMarkerStartConnect.equals(ConnectResult.AlreadyActive)
                        && !routeMarkerStartConnect.equals(ConnectResult.Started)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            AppWidgetManager appWidgetManager =
                    AppWidgetManager.getInstance(context);
            // Every instance of this provider is redrawn, not just the one tapped, so all of them
            // show the new state.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, (Class<?>) DrariRelWidgetProvider.class));
            Intrinsics.checkNotNull(appWidgetIds);
            for (int appWidgetId : appWidgetIds) {
                CollectionsFactory.updateWidget(context, appWidgetManager, appWidgetId);
            }
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(
            Context context, AppWidgetManager appWidgetManager, int[] ids) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "mgr");
        Intrinsics.checkNotNullParameter(ids, "ids");
        // Redraws each id the system passes in; an empty array redraws nothing.
        for (int appWidgetId : ids) {
            CollectionsFactory.updateWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
