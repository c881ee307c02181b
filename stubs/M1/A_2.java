// Shim: the library members of R8's merged holder M1.A_2 (here RequestBody.create); the Compose
// members of the same holder are not written here.
package M1;

import okhttp3.RequestBody;

public final class A_2 {
    private A_2() {
    }

    /** RequestBody.create(content, contentType) */
    public static e5.y_2 D(String content, e5.s_2 contentType) {
        return new e5.y_2(RequestBody.create(content, contentType != null ? contentType.real : null));
    }
}
