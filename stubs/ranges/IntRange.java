// Shim: the decompiled code's name for kotlin.ranges.IntRange; its iterator is ranges.IntRangeIterator.
package ranges;

public class IntRange extends app.ranges.IntRange {
    public IntRange(int first, int last) {
        super(first, last);
    }

    @Override
    public IntRangeIterator iterator() {
        return new IntRangeIterator(e, f, g);
    }
}
