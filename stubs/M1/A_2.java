// Shim: the library members of R8's merged holder M1.A_2 (here RequestBody.create); the Compose
// members of the same holder are not written here.
package M1;

import okhttp3.RequestBody;

public final class A_2 {
    private A_2() {
    }

    /** The cached Outlined.AccessTime vector (a material-icons backing field R8 moved here); the code fills it itself. */
    public static i0.f_2 b;

    /** RequestBody.create(content, contentType) */
    public static e5.y_2 D(String content, e5.s_2 contentType) {
        return new e5.y_2(RequestBody.create(content, contentType != null ? contentType.real : null));
    }

    /** Image(bitmap, contentDescription, modifier, contentScale) (foundation ImageKt, a mangled name; M1.A_2Image); the masks are dropped. */
    public static void k(c0.g_2 bitmap, String contentDescription, V.o_2 modifier, s0.I_2 contentScale, J.o_2 composer,
            int changed, int defaults) {
        A_2Image.image(bitmap.real, contentDescription, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real,
                contentScale.real, composer.real, 0);
    }
}
