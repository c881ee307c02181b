// Shim: the library members of R8's merged holder C2.b_2 (HttpMethod.permitsRequestBody,
// ViewTreeSavedStateRegistryOwner.get); the Compose members of the same holder are not written here.
package C2;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import okhttp3.internal.http.HttpMethod;

public final class b_2 {
    private b_2() {
    }

    /** The cached Outlined.PowerSettingsNew vector (a material-icons backing field R8 moved here); the code fills it itself. */
    public static i0.f_2 f;

    /** HttpMethod.permitsRequestBody(method) */
    public static boolean A(String method) {
        return HttpMethod.permitsRequestBody(method);
    }

    /** ViewTreeSavedStateRegistryOwner.get(view) */
    public static SavedStateRegistryOwner s(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** OffsetKt.Offset(x, y), packed as a long (x in the high 32 bits, y in the low). */
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
