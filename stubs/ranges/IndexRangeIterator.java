// Shim: the decompiled code's name for kotlin.ranges.IntProgressionIterator (hasMore = hasNext, nextIndex = nextInt).
package ranges;

public class IndexRangeIterator extends IntRangeIterator {
    public boolean hasMore;

    public IndexRangeIterator(int first, int last, int step) {
        super(first, last, step);
        this.hasMore = hasNext;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        this.hasMore = hasNext;
        return value;
    }

    public final int nextIndex() {
        return nextInt();
    }
}
