// Shim: the decompiled code's name for kotlin.ranges.RangesKt; until hands on to it and returns the range as ranges.IndexRange.
package rangeops;

import kotlin.ranges.RangesKt;
import ranges.IndexRange;

public final class RangeFactory {
    private RangeFactory() {
    }

    public static IndexRange until(int start, int end) {
        kotlin.ranges.IntRange range = RangesKt.until(start, end);
        return new IndexRange(range.getFirst(), range.getLast());
    }
}
