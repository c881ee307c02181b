// Shim: the decompiled code's name for androidx.core.app.NotificationCompat.Builder; each member hands
// on to it (see W0.h_2).
package app.notifications;

import android.content.Context;

public final class NotificationBuilder extends W0.h_2 {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
