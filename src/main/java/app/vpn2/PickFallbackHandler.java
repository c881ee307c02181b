/*
 * Handles a pick-fallback event, given a picked server id and an optional reason. It resolves a
 * display name, preferring a non-blank saved selected_server_name over the picked server's name
 * from notice.serverSource. It then publishes a PickFallbackMessage to the notice's state flow and
 * may post a notification that opens MainActivity. The shared PickFallbackFlag on
 * owner.pickFallbackNotice is what limits the notice to a single showing.
 */
package app.vpn2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.drarirel.app.MainActivity;
import com.drarirel.app.R;

import J4.e_2;

import app.home.PickFallbackFlag;
import app.home.PickFallbackMessage;
import app.home.PickFallbackNotice;

import V1.l_2;

import app.vpn.model.ServerInfo;

import java.util.Iterator;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import W0.h_2;
import W0.q_2;
import W0.v_2;

import X4.X_2;

/**
 * Shows the pick-fallback notice at most once while the flag stays set. The in-app message always
 * goes out; the system notification only while the app is not in the foreground and q_2.a allows it.
 */
public final class PickFallbackHandler implements e_2 {
    public final VpnConnectionManager owner;
    
    public PickFallbackHandler(VpnConnectionManager owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object j(Object o1, Object o2) {
        // Both arguments arrive untyped, and a non-String value fails the cast; only pickId is
        // checked for null, so reason may be null.
        String pickId = (String) o1;
        String reason = (String) o2;
        Intrinsics.checkNotNullParameter(pickId, "pickId");
        PickFallbackNotice notice = this.owner.pickFallbackNotice;
        PickFallbackFlag flag = notice.flag;
        if (flag.shown) {
            Log.i("PickFallback", "PICK_FALLBACK notice already shown in this session (" + pickId + ")");
        } else {
            // The flag is set first, so even if the lookup or the notification below fails, later
            // calls only log.
            flag.shown = true;
            Object lookup;
            try {
                ServerInfo match = null;
                // Linear scan for the first server whose id equals pickId; with no match the name
                // stays null.
                Iterator iterator = notice.serverSource.loadServers().iterator();
                while (iterator.hasNext()) {
                    ServerInfo candidate = (ServerInfo) iterator.next();
                    if (Intrinsics.areEqual(candidate.id, pickId)) {
                        match = candidate;
                        break;
                    }
                }
                lookup = match != null ? match.name : null;
            } catch (Throwable t) {
                // A throw while loading is wrapped as a Failure and turned into a null name just
                // below, so lookup errors do not leave this method.
                lookup = ResultKt.createFailure(t);
            }
            String serverName = (String) (lookup instanceof Failure ? null : lookup);
            String selectedName = notice.serverSource.prefs.getString("selected_server_name", null);
            // A blank saved name counts as absent; for example "  " falls through to the picked
            // server's name.
            if (selectedName == null || StringsKt.isBlank(selectedName)) {
                selectedName = null;
            }
            // A saved server name takes precedence over the name of the picked server
            if (selectedName != null) {
                serverName = selectedName;
            } else if (serverName != null && StringsKt.isBlank(serverName)) {
                serverName = null;
            }
            // The message keeps serverName null when neither source gave a usable name; only the
            // notification substitutes a default.
            PickFallbackMessage message = new PickFallbackMessage(serverName, reason);
            X_2 stateFlow = notice.stateFlow;
            stateFlow.j(null, message);
            if (!notice.isInForeground) {
                Context context = notice.context;
                try {
                    // When q_2.a returns false nothing is posted, yet the flag stays set.
                    if (q_2.a(new v_2(context).b)) {
                        notice.showNotice();
                        // The same 4262 serves as the request code here and as the id when
                        // posting.
                        PendingIntent contentIntent = PendingIntent.getActivity(context, 4262,
                                new Intent(context, MainActivity.class).addFlags(805306368), 67108864 | 134217728);
                        if (serverName == null) {
                            serverName = context.getString(R.string.pick_fallback_default_server);
                            Intrinsics.checkNotNullExpressionValue(serverName, "getString(...)");
                        }
                        String text;
                        // A null reason picks the body string without a reason placeholder.
                        if (reason != null) {
                            text = context.getString(R.string.pick_fallback_body_reason, serverName, reason);
                        } else {
                            text = context.getString(R.string.pick_fallback_body, serverName);
                        }
                        Intrinsics.checkNotNull(text);
                        // Title, body text and a style object holding the same text are set on the
                        // builder before build().
                        h_2 builder = new h_2(context, "somon_reminders");
                        builder.p.icon = R.drawable.ic_stat_pick_fallback;
                        builder.e = h_2.c(context.getString(R.string.pick_fallback_title));
                        builder.f = h_2.c(text);
                        l_2 style = new l_2(3);
                        style.c = h_2.c(text);
                        builder.e(style);
                        builder.h = 0;
                        builder.d(16);
                        builder.g = contentIntent;
                        Notification notification = builder.b();
                        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                        new v_2(context).a(4262, notification);
                    }
                } catch (SecurityException e) {
                    Log.i("PickFallback", "PICK_FALLBACK notify=denied");
                } catch (Exception e) {
                    Log.w("PickFallback", "PICK_FALLBACK notify failed: " + e.getClass().getSimpleName());
                }
            }
        }
        // Returns Unit on every path, whether the notice was shown, skipped or failed.
        return Unit.INSTANCE;
    }
}
