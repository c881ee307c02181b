// Shim: the decompiled code's name for androidx.core.app.NotificationManagerCompat (see W0.v_2).
package app.notifications;

import android.content.Context;

public final class NotificationManagerWrapper extends W0.v_2 {
    public NotificationManagerWrapper(Context context) {
        super(context);
    }
}
