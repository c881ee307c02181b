// Shim: the library members of R8's merged holder s.c_2 (kotlin addSuppressed); the Compose members of
// the same holder are not written here.
package s;

import kotlin.ExceptionsKt;

public final class c_2 {
    private c_2() {
    }

    /** addSuppressed(exception, suppressed) */
    public static void b(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
