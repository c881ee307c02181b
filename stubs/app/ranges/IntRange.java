// Shim: the decompiled code's name for kotlin.ranges.IntRange, the supertype of its other names (P4.g_2, ranges.IntRange, ranges.IndexRange).
package app.ranges;

public class IntRange extends IntProgression {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public String toString() {
        return new kotlin.ranges.IntRange(e, f).toString();
    }
}
