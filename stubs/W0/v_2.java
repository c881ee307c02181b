// Shim: the decompiled code's name for androidx.core.app.NotificationManagerCompat; each member hands
// on to it.
package W0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public class v_2 {
    private final NotificationManagerCompat real;
    /** mNotificationManager */
    public final NotificationManager b;

    public v_2(Context context) {
        this.real = NotificationManagerCompat.from(context);
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** notify(id, notification) */
    public final void a(int id, Notification notification) {
        real.notify(id, notification);
    }
}
