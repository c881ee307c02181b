// Shim: the decompiled code's name for kotlin.ranges.IntProgression; joined with P4.e_2.
package app.ranges;

public class IntProgression extends P4.e_2 {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
