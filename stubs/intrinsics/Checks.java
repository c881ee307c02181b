// Shim: the decompiled code's name for kotlin.jvm.internal.Intrinsics; same() hands on to areEqual.
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
