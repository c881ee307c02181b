// Shim: the library members of R8's merged holder V1.f_2 (kotlin copyTo, plus); the Compose members
// of the same holder are not written here.
package V1;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;

public final class f_2 {
    private f_2() {
    }

    /** plus(collection, elements) */
    public static List C(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** copyTo(in, out, bufferSize) */
    public static long s(InputStream in, OutputStream out, int bufferSize) throws IOException {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** Icons.Filled.LocationOn (read from its use: the servers entry's icon, inbox2.ScreenContent). */
    public static i0.f_2 w() {
        return new i0.f_2(androidx.compose.material.icons.filled.LocationOnKt.getLocationOn(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The app's member of this holder: MainScreen's info dialog (confirm and close). */
    public static void e(J4.a_2 onConfirm, J4.a_2 onClose, V.o_2 modifier, Object unused, J.o_2 composer, int changed, int defaults) {
        app.ui5.MainScreenPartsKt.ConfirmCloseDialog(onConfirm, onClose,
                modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }
}
