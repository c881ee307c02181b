// Shim: the decompiled code's name for kotlin.ranges.IntRange; its iterator is ranges.IndexRangeIterator.
package ranges;

public class IndexRange extends IntRange {
    public IndexRange(int first, int last) {
        super(first, last);
    }

    @Override
    public IndexRangeIterator iterator() {
        return new IndexRangeIterator(e, f, g);
    }
}
