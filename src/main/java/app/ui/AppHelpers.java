package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONArray;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;


import app.billing.EntitlementState;
import app.inbox.InboxItem;
import app.inbox.InboxManager;

import com.drarirel.app.R;
import com.drarirel.app.notifications.InboxWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * App-wide helpers.
 */
public final class AppHelpers {
    /**
     * Starts the periodic inbox poll ("inbox-poll", run by InboxWorker, which cancels it itself when
     * the inbox is switched off). KEEP leaves a poll already enqueued as it is.
     */
    public static void initialize(Context context) {
        InboxWorker.schedule(context);
    }

    /**
     * The entitlement state from the stored status, plan and expiry: status "expired" (the server's
     * or markExpired's) or a run-out term is EXPIRED, the free plan NEW_USER, the trial plan TRIAL,
     * an active paid plan PREMIUM (expiresAt 0 = no end). Any other status counts as EXPIRED.
     */
    public static EntitlementState resolveSubscriptionStatus(long expiresAt, long now, String status, String plan) {
        if (status.equals("expired")) {
            return EntitlementState.EXPIRED;
        }
        if (plan.equals("free")) {
            return EntitlementState.NEW_USER;
        }
        if (expiresAt > 0L && expiresAt <= now) {
            return EntitlementState.EXPIRED;
        }
        if (plan.equals("trial")) {
            return EntitlementState.TRIAL;
        }
        return status.equals("active") ? EntitlementState.PREMIUM : EntitlementState.EXPIRED;
    }

    /** Posts one notification per unseen notification-type inbox item not yet notified, and records it as "notified". */
    public static void showInboxNotifications(Context context, InboxManager inboxManager, List<InboxItem> items) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        Set<Long> notified = inboxManager.loadIdSet("notified");
        context.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("somon_inbox", context.getString(R.string.inbox_title), NotificationManager.IMPORTANCE_DEFAULT));
        for (InboxItem item : items) {
            boolean asNotification = item.showAs.equals("notification") || item.showAs.equals("both") || item.showAs.equals("popup_notification");
            if (!asNotification || item.seen || notified.contains(item.id)) {
                continue;
            }
            // The id SuppressedPopupCoroutine cancels when it shows the same item as a popup.
            int id = (int) (item.id % 1000) + 3000;
            Intent intent = new Intent().setClassName(context, "com.drarirel.app.MainActivity").addFlags(805306368)
                    .putExtra("com.drarirel.app.extra.OPEN_MESSAGE_ID", item.id);
            PendingIntent pending = PendingIntent.getActivity(context, id, intent, 201326592);
            Notification notification = new NotificationCompat.Builder(context, "somon_inbox")
                    .setSmallIcon(R.drawable.ic_stat_drarirel).setContentTitle(item.title).setContentText(item.body)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(item.body))
                    .setAutoCancel(true).setContentIntent(pending).build();
            try {
                manager.notify(id, notification);
            } catch (SecurityException e) {
                Log.w("AppHelpers", "inbox notification denied");
                return;
            }
            inboxManager.saveDismissedIds(item.id, "notified");
        }
    }

    /** The strings of a JSON array, in order (optString, so a non-string entry reads as its text). */
    public static List<String> toStringList(JSONArray array) {
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /** Dialog(onDismissRequest, properties, content) of Compose ui, through widgets.Widgets.dialog; the masks pass unchanged. */
    public static void ComposeViewHost(Object onDismissRequest, app.overlay.OverlayFlags properties, Object content, J.o_2 composer,
            int changed, int defaults) {
        widgets.Widgets.dialog(onDismissRequest, properties == null ? null : properties.real, content, composer, changed, defaults);
    }

    /**
     * The address book to use among the candidates (nulls skipped): the highest seq whose kid and
     * ekid are in neither revoked set; null when none is left.
     */
    public static app.emergency.AddressBook findBestKey(List<app.emergency.AddressBook> candidates, java.util.Set revokedKids, java.util.Set revokedEkids) {
        app.emergency.AddressBook best = null;
        for (app.emergency.AddressBook book : candidates) {
            if (book == null || revokedKids.contains(book.kid) || revokedEkids.contains(book.ekid)) {
                continue;
            }
            if (best == null || book.seq > best.seq) {
                best = book;
            }
        }
        return best;
    }

    /**
     * Whether a newly received address book replaces the current one: its own revocations are
     * added to the known sets first, then it must not be revoked and its seq must be above the
     * current one's. The decision carries the merged sets.
     */
    public static app.emergency.Decision addRevokedKey(app.emergency.AddressBook current, app.emergency.AddressBook received, java.util.Set revokedKids, java.util.Set revokedEkids) {
        java.util.Set kids = new java.util.LinkedHashSet(revokedKids);
        kids.addAll(received.revokedKids);
        java.util.Set ekids = new java.util.LinkedHashSet(revokedEkids);
        ekids.addAll(received.revokedEkids);
        boolean revoked = kids.contains(received.kid) || ekids.contains(received.ekid);
        boolean newer = current == null || received.seq > current.seq;
        return new app.emergency.Decision(!revoked && newer, kids, ekids);
    }

    /** The text as a request body of the given media type (okhttp's String.toRequestBody). */
    public static okhttp3.RequestBody toRequestBody(String content, e5.s_2 mediaType) {
        return okhttp3.RequestBody.create(content, mediaType.real);
    }

    /** An app row of the bypass lists; trailing is a composable lambda (R.b_2) of the row scope (app.bypass.BypassUi). */
    public static void ServerCard(app.bypass.AppInfo appInfo, Object trailing, J.o_2 composer, int changed) {
        app.bypass.BypassUiKt.AppCard(appInfo, (kotlin.jvm.functions.Function3) trailing, composer.real, 0);
    }

    /** A section title of the bypass lists. */
    public static void SectionTitle(String text, J.o_2 composer, int changed) {
        app.bypass.BypassUiKt.SectionTitle(text, composer.real, 0);
    }

    /** MainScreen's inbox popup: the item's title and body; open and close buttons. */
    public static void l(InboxItem item, app.inbox2.PromoViewModel promoViewModel, J4.a_2 onOpen, J4.a_2 onClose, J.o_2 composer, int changed) {
        app.ui5.MainScreenPartsKt.NoticeDialog(item.title, item.body, onClose, onOpen, composer.real, 0);
    }

    /** MainScreen's trial prompt: confirm and close. */
    public static void d(J4.a_2 onClose, J4.a_2 onConfirm, V.o_2 modifier, J.o_2 composer, int changed) {
        app.ui5.MainScreenPartsKt.ConfirmCloseDialog(onConfirm, onClose,
                modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }

    /** Image(bitmap, contentDescription, modifier) of Compose foundation; the alignment and the masks are left at their defaults. */
    public static void BitmapImage(c0.g_2 bitmap, String contentDescription, V.o_2 modifier, Object alignment, J.o_2 composer, int changed, int defaults) {
        app.invite.InviteDialogs.BitmapImageBody(bitmap.real, contentDescription, V.o_2.unwrap(modifier), composer.real, 0);
    }

    /** The title row of the recommended bypass apps (count), expanded or not; a tap calls onToggle (app.bypass.BypassUi). */
    public static void ExpandCollapseRow(int count, int changed, J.o_2 composer, J4.a_2 onToggle, boolean expanded) {
        app.bypass.BypassUiKt.ExpandCollapseRow(count, expanded, (kotlin.jvm.functions.Function0) onToggle, composer.real, 0);
    }

    /** The search field of the bypass lists; each edit goes to onQuery. */
    public static void SearchField(String query, J4.c_2 onQuery, J.o_2 composer, int changed) {
        app.bypass.BypassUiKt.SearchField(query, (kotlin.jvm.functions.Function1) onQuery, composer.real, 0);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale), as widgets.Widgets.image hands it on; the masks pass unchanged. */
    public static void image(Object bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, Object contentScale, J.o_2 composer,
            int changed, int defaults) {
        widgets.Widgets.image(bitmap, contentDescription, modifier, contentScale, composer, changed, defaults);
    }

    /** The two checkboxes of the device payment consent (app.subscription.ConfirmationCheckboxes); enabled is true by default. */
    public static void ConfirmationCheckboxes(boolean consentChecked, J4.c_2 onConsentChange, boolean rememberChecked, J4.c_2 onRememberChange,
            boolean enabled, J.o_2 composer, int changed, int defaults) {
        app.subscription.PaywallPartsKt.ConfirmationCheckboxes(consentChecked, onConsentChange, rememberChecked, onRememberChange,
                (defaults & 16) != 0 || enabled, composer.real, 0);
    }

    /** The split tunnelling screen (app.bypass.BypassScreen). */
    public static void ConnectionScreen(J4.a_2 onBack, J4.a_2 onDone, app.bypass.BypassViewModel viewModel, J.o_2 composer, int changed) {
        app.bypass.BypassScreenKt.BypassScreen(onBack, onDone, viewModel, composer.real, 0);
    }
}
