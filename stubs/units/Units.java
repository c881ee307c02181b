// Shim: another name the decompiled code uses for TextUnitKt (m0.c_2); sp hands on to it.
package units;

public final class Units {
    private Units() {
    }

    /** value.sp */
    public static long sp(int value) {
        return m0.c_2.E(value);
    }

    /** Icons.Filled.Notifications (read from its use: the icon of a banner that is neither "update" nor "invite"). */
    public static vector.VectorImage defaultIcon() {
        return new vector.VectorImage(androidx.compose.material.icons.filled.NotificationsKt.getNotifications(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
