// Shim: the decompiled code's name for kotlin.ranges.IntProgressionIterator (hasNext field, nextInt); joined with P4.f_2.
package ranges;

public class IntRangeIterator extends P4.f_2 {
    public IntRangeIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
