// Shim: the decompiled code's name for androidx.core.app.NotificationCompat.Builder; the fields the
// code writes are handed on to the real builder's setters when it builds.
package W0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

public class h_2 extends NotificationCompat.Builder {
    /** content title */
    public CharSequence e;
    /** content text */
    public CharSequence f;
    /** content intent */
    public PendingIntent g;
    /** priority */
    public int h;
    /** the notification's own fields (icon) */
    public final Notification p = new Notification();

    public h_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** build() */
    public final Notification b() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setPriority(h);
        setSmallIcon(p.icon);
        return build();
    }

    /** limitCharSequenceLength(text) */
    public static CharSequence c(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    /** setFlag(flag, true); the code passes 16, auto cancel */
    public final void d(int flag) {
        if (flag == Notification.FLAG_AUTO_CANCEL) {
            setAutoCancel(true);
        }
    }

    /** setStyle(style) */
    public final void e(V1.l_2 style) {
        setStyle(style.applied());
    }
}
