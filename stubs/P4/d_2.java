// Shim: the decompiled code's name for kotlin.ranges.ClosedFloatRange (a = start, b = endInclusive, a() = isEmpty, static b = lessThanOrEquals).
package P4;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class d_2 {
    public final float a;
    public final float b;
    private final ClosedFloatingPointRange<Float> range;

    public d_2(float start, float endInclusive) {
        this.a = start;
        this.b = endInclusive;
        this.range = RangesKt.rangeTo(start, endInclusive);
    }

    public final boolean a() {
        return range.isEmpty();
    }

    public static boolean b(float a, float b) {
        return a <= b;
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
