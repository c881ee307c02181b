// Shim: the decompiled code's name for R8's merged NotificationCompat styles (see V1.l_2); the code
// makes kind 3, androidx.core.app.NotificationCompat.BigTextStyle.
package app.ui3;

public final class NotificationStyle extends V1.l_2 {
    public NotificationStyle(int kind) {
        super(kind);
    }
}
