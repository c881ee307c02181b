// Shim: the decompiled code's name for okio.ByteString, wrapping the real byte string.
package s5;

import okio.ByteString;

public final class l_2 {
    public final ByteString real;

    public l_2(ByteString real) {
        this.real = real;
    }

    /** toByteArray() */
    public final byte[] i() {
        return real.toByteArray();
    }
}
