// Shim: the decompiled code's name for R8's merged NotificationCompat styles; the code makes only
// kind 3, androidx.core.app.NotificationCompat.BigTextStyle, whose text it writes into c.
package V1;

import androidx.core.app.NotificationCompat;

public class l_2 extends NotificationCompat.BigTextStyle {
    /** big text */
    public CharSequence c;

    public l_2(int kind) {
        super();
    }

    /** The style with c handed on through bigText(c). */
    public final l_2 applied() {
        bigText(c);
        return this;
    }
}
