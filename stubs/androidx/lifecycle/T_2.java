// Shim: the library members of R8's merged holder androidx.lifecycle.T_2 (okio
// ByteString.decodeBase64); the Compose and Play services members of the same holder are not written here.
package androidx.lifecycle;

import okio.ByteString;

public final class T_2 {
    private T_2() {
    }

    /** ByteString.decodeBase64(text), null when the text is not Base64 */
    public static s5.l_2 h(String text) {
        ByteString decoded = ByteString.decodeBase64(text);
        return decoded != null ? new s5.l_2(decoded) : null;
    }
}
