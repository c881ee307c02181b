// Shim: the decompiled code's name for NotificationManagerCompat's Api24Impl (as notifications.NotificationChecks); areNotificationsPermitted is areNotificationsEnabled.
package app.notifications;

import android.app.NotificationManager;

public final class NotificationPolicy {
    private NotificationPolicy() {
    }

    public static boolean areNotificationsPermitted(NotificationManager manager) {
        return W0.q_2.a(manager);
    }
}
