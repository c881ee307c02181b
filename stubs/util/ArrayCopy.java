// Shim: the decompiled code's name for kotlin.collections.ArraysKt (copyInto; copyIntoDefault = copyInto$default, whose mask 6 leaves destinationOffset and startIndex at 0).
package util;

import kotlin.collections.ArraysKt;

public final class ArrayCopy {
    private ArrayCopy() {
    }

    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // R8 dropped one of the two defaulted int arguments; mask bit 1 = destinationOffset, bit 2 = startIndex at 0.
    public static Object[] copyIntoDefault(Object[] source, Object[] destination, int offset, int endIndex, int mask) {
        int destinationOffset = (mask & 2) != 0 ? 0 : offset;
        int startIndex = (mask & 4) != 0 ? 0 : offset;
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
