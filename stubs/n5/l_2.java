// Shim: the library members of R8's merged holder n5.l_2 (kotlin.ranges); the Compose members of the
// same holder are not written here.
package n5;

import kotlin.ranges.RangesKt;

public final class l_2 {
    private l_2() {
    }

    /** until(start, end), as the code's own IntRange name (its callers cast the iterator to P4.f_2) */
    public static P4.g_2 A0(int start, int end) {
        return end <= Integer.MIN_VALUE ? P4.g_2.h : new P4.g_2(start, end - 1, 1);
    }

    /** coerceAtMost(value, maximum) */
    public static float N(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** coerceIn(value, minimum, maximum) */
    public static int Q(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
