// Shim: the library members of R8's merged holder a.a_2 (kotlin closeFinally); the Compose and
// activity members of the same holder are not written here.
package a;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {
    }

    /** closeFinally(closeable, cause) */
    public static void r(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** rememberLauncherForActivityResult(contract, onResult), the launcher wrapped as d.i_2. */
    public static d.i_2 F(androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult,
            J.o_2 composer) {
        return new d.i_2(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult,
                composer.real, 0));
    }

    /** The app's member of this holder: MainScreen's message dialog (title, one button, message). */
    public static void f(String title, String button, String message, J4.a_2 onDismiss, J.o_2 composer, int changed) {
        app.ui5.MainScreenPartsKt.MessageDialog(title, button, message, onDismiss, composer.real, 0);
    }
}
