// Shim: the decompiled code's name for kotlin.ranges.IntProgressionIterator (hasNext as a field); each step hands on to the real iterator.
package app.ranges;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;

public class IntRangeIterator extends IntIterator {
    private final IntProgressionIterator iterator;
    public boolean hasNext;

    public IntRangeIterator(int first, int last, int step) {
        this.iterator = new IntProgressionIterator(first, last, step);
        this.hasNext = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        this.hasNext = iterator.hasNext();
        return value;
    }
}
