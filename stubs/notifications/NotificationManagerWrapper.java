// Shim: the decompiled code's name for androidx.core.app.NotificationManagerCompat; its fields are
// the real manager's mNotificationManager.
package notifications;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerWrapper {
    public final NotificationManager notificationManager;
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.manager = this.notificationManager;
    }
}
