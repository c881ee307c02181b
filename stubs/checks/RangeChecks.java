// Shim: the decompiled code's name for kotlin.collections.ArraysKt.copyOfRangeToIndexCheck; hands on to it.
package checks;

public final class RangeChecks {
    private RangeChecks() {}

    public static void checkRangeIndexes(int toIndex, int size) {
        kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
