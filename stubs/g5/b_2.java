// Shim: the decompiled code's name for okhttp3.internal.Util; each member hands on to it.
package g5;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

public final class b_2 {
    /** EMPTY_REQUEST */
    public static final RequestBody d = Util.EMPTY_REQUEST;

    private b_2() {
    }

    /** checkDuration("timeout", duration, unit) */
    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }

    /** closeQuietly(closeable) */
    public static void d(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
