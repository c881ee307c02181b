// Shim: the decompiled code's name for kotlin.ranges.IntProgressionIterator (g = hasNext, a() = nextInt).
package P4;

import app.ranges.IntRangeIterator;

public class f_2 extends IntRangeIterator {
    public boolean g;

    public f_2(int first, int last, int step) {
        super(first, last, step);
        this.g = hasNext;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        this.g = hasNext;
        return value;
    }

    public final int a() {
        return nextInt();
    }
}
