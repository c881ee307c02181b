// Shim: the decompiled code's name for NotificationManagerCompat's Api24Impl; a(manager) is
// areNotificationsEnabled.
package W0;

import android.app.NotificationManager;

public final class q_2 {
    private q_2() {
    }

    /** Api24Impl.areNotificationsEnabled(manager) */
    public static boolean a(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
