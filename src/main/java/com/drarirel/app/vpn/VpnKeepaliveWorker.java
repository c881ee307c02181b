/*
 * Background work that decides whether to bring a VPN tunnel back up. doWork reads several inputs:
 * the saved connected flag, the live connection state from DrariRelService, the notification
 * preferences and the entitlement check. It then picks one of three actions. Restore starts a
 * connection through the injected VpnConnectionManager, skip does nothing, and cancel submits an
 * operation for the tag somon_vpn_keepalive. A failure while reading state ends the run early,
 * while failures in restore or cancel are only logged. Every path returns o_2.a().
 */
package com.drarirel.app.vpn;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.di.ApplicationComponentImpl;

import M1.o_2;

import N1.s_2;

import app.billing.EntitlementStore;

import W1.e_2;

import X4.J_2;
import X4.X_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.NoWhenBranchMatchedException;

import app.vpn2.ConnectionMarker;
import app.vpn2.ConnectionState;
import app.vpn2.ReconnectDecision;
import app.vpn2.RouteMarker;
import app.vpn2.VpnConnectionManager;

public final class VpnKeepaliveWorker extends CoroutineWorker {
    public VpnKeepaliveWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "params");
    }

    @Override // androidx.work.CoroutineWorker
    public final Object doWork(
            final Continuation continuation) {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        boolean connected;
        ConnectionState connectionState;
        boolean autoReconnect;
        boolean accessGranted;
        try {
            // A missing key reads as false, which leads straight to Cancel in the decision below.
            connected =
                    applicationContext
                            .getSharedPreferences("somon_vpn_state", 0)
                            .getBoolean("connected", false);
            DrariRelService.Companion
                    .getClass();
            connectionState =
                    (ConnectionState)
                            DrariRelService.connectionState.getValue();
            SharedPreferences sharedPreferences =
                    applicationContext.getSharedPreferences(
                            "somon_notification_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // Each preference is wrapped with J_2.c; only the flow built from auto_reconnect is
            // kept for the decision.
            J_2.c(
                    sharedPreferences.getBoolean("notif_background", true));
            J_2.c(
                    sharedPreferences.getBoolean("notif_connected", true));
            J_2.c(
                    sharedPreferences.getBoolean(
                            "notif_disconnected", true));
            J_2.c(
                    sharedPreferences.getBoolean("notif_network", true));
            J_2.c(
                    sharedPreferences.getBoolean("kill_switch", false));
            final X_2 stateFlowOf =
                    J_2.c(
                            sharedPreferences.getBoolean(
                                    "auto_reconnect", true));
            J_2.c(
                    sharedPreferences.getBoolean("notif_expiry", true));
            J_2.c(
                    sharedPreferences.getBoolean("cyritia_beta", true));
            J_2.c(
                    Boolean.valueOf(
                            sharedPreferences.contains("cyritia_beta")
                                    && sharedPreferences.getBoolean(
                                    "cyritia_beta", false)));
            // The stored int maps as follows: 0 gives false, 1 gives true, and any other value,
            // including the default -1, gives null.
            int lockdownState =
                    sharedPreferences.getInt(
                            "system_lockdown_state", -1);
            J_2.c(
                    lockdownState != 0
                            ? lockdownState != 1 ? null : Boolean.TRUE
                            : Boolean.FALSE);
            // Whenever the flag reads false it is written back as true, so it is on after this
            // run; apply() saves asynchronously.
            boolean bypassEnabled = sharedPreferences.getBoolean(
                    "smart_russia_bypass_enabled", true);
            if (!bypassEnabled) {
                sharedPreferences
                        .edit()
                        .putBoolean(
                                "smart_russia_bypass_enabled", true)
                        .apply();
            }
            // auto_reconnect defaults to true when unset.
            autoReconnect =
                    ((Boolean) stateFlowOf.getValue()).booleanValue();
            accessGranted =
                    new EntitlementStore(applicationContext)
                            .isAccessGranted();
            // A null connection state throws here inside the try block, so the catch returns
            // o_2.a() before any action is taken.
            Intrinsics.checkNotNullParameter(connectionState, "state");
        } catch (Exception ex) {
            Log.w("VpnKeepalive", "Keepalive state read failed", ex);
            // When state cannot be read, no decision is made: the worker neither restores nor
            // cancels.
            return o_2.a();
        }
        // Restore only when the user was connected, still has access, auto-reconnect is on
        // and the tunnel is down; otherwise skip, or cancel the keepalive entirely.
        ReconnectDecision reconnectDecisionNextAction = ReconnectDecision.Cancel;
        // Example: connected, access granted, autoReconnect on and state Failed gives Restore. The
        // same inputs with autoReconnect off, or with a state other than Disconnected or Failed,
        // give Skip. connected=false gives Cancel whatever the other inputs are.
        if (connected && accessGranted) {
            reconnectDecisionNextAction = ReconnectDecision.Skip;
            if (autoReconnect
                    && (connectionState == ConnectionState.Disconnected
                    || connectionState == ConnectionState.Failed)) {
                reconnectDecisionNextAction = ReconnectDecision.Restore;
            }
        }
        // The state is read again only for the log line, so it may differ from the value the
        // decision used.
        Object value =
                DrariRelService.connectionState.getValue();
        Log.i(
                "VpnKeepalive",
                "Keepalive action="
                        + reconnectDecisionNextAction
                        + " state="
                        + value);
        // The code branches on the decision's ordinal; an ordinal outside 0 to 2 throws
        // NoWhenBranchMatchedException.
        int ordinal =
                reconnectDecisionNextAction.ordinal();
        if (ordinal == 0) {
            try {
                Context applicationContext2 =
                        applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                // The connection manager is obtained from the Hilt entry point on the application
                // context; the returned marker is only logged.
                RouteMarker routeMarkerStartConnect =
                        ((VpnConnectionManager)
                                ((ApplicationComponentImpl)
                                        (ConnectionMarker) EntryPointAccessors.fromApplication(
                                                applicationContext2, ConnectionMarker.class))
                                        .vpnConnectionManagerProvider
                                        .get())
                                .startConnect();
                Log.i(
                        "VpnKeepalive",
                        "Keepalive restore result="
                                + routeMarkerStartConnect);
            } catch (Exception ex) {
                Log.w(
                        "VpnKeepalive",
                        "Keepalive restore failed",
                        ex);
            }
        } else if (ordinal == 1) {
            // Skip: nothing to do.
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            // Any throwable is wrapped by ResultKt.createFailure, so the check below logs it and
            // nothing escapes doWork.
            Object result;
            try {
                s_2 workManagerInstance = s_2.X(applicationContext);
                e_2 workOperationCancelAllWorkByTag =
                        new W1.d_2(workManagerInstance, "somon_vpn_keepalive", true);
                workManagerInstance.j.a(workOperationCancelAllWorkByTag);
                result = workOperationCancelAllWorkByTag.e;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable failure = v4.k_2.a(result);
            if (failure != null) {
                Log.w("VpnKeepalive", "Keepalive cancel failed", failure);
            }
        }
        return o_2.a();
    }
}
