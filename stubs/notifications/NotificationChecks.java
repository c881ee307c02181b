// Shim: the decompiled code's name for NotificationManagerCompat's Api24Impl; areEnabled is
// areNotificationsEnabled.
package notifications;

import android.app.NotificationManager;

public final class NotificationChecks {
    private NotificationChecks() {
    }

    public static boolean areEnabled(NotificationManager manager) {
        return W0.q_2.a(manager);
    }
}
