// Shim: the decompiled code's name for kotlin.ranges.IntProgression (e = first, f = last, g = step); its iterator is P4.f_2.
package P4;

import kotlin.ranges.IntProgression;

public class e_2 extends IntProgression {
    public final int e;
    public final int f;
    public final int g;

    public e_2(int first, int last, int step) {
        super(first, last, step);
        this.e = getFirst();
        this.f = getLast();
        this.g = getStep();
    }

    @Override
    public f_2 iterator() {
        return new f_2(e, f, g);
    }
}
