// Shim: the decompiled code's name for kotlin.io.LinesSequence, merged by R8 (selector 0 = the lines of a BufferedReader).
package H4;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

public final class d_2 implements Sequence {
    private final int selector;
    private final Object target;

    public d_2(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Iterator iterator() {
        switch (selector) {
            case 0:
                return TextStreamsKt.lineSequence((BufferedReader) target).iterator();
            default:
                throw new IllegalStateException("unknown selector " + selector);
        }
    }
}
