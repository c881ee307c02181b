// Shim: the decompiled code's name for kotlin.ranges.IntRange; R8 merged its constructor with IntProgression's (the step is always 1), h = EMPTY.
package P4;

import app.ranges.IntRange;

public class g_2 extends IntRange {
    public static final g_2 h = new g_2(1, 0, 1);

    public g_2(int first, int last, int step) {
        super(first, last);
    }
}
