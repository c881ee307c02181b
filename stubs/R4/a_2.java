// Shim: the decompiled code's name for kotlin.sequences.ConstrainedOnceSequence; it hands iterator() on to the sequence R4.j_2 made.
package R4;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class a_2 implements Sequence {
    private final Sequence sequence;

    public a_2(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
