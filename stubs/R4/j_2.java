// Shim: the decompiled code's name for kotlin.sequences.SequencesKt (b0 = asSequence(Iterator), c0 = constrainOnce); results are wrapped as R4.a_2.
package R4;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    private j_2() {
    }

    public static a_2 b0(Iterator iterator) {
        return new a_2(SequencesKt.asSequence(iterator));
    }

    public static a_2 c0(Sequence sequence) {
        return new a_2(SequencesKt.constrainOnce(sequence));
    }
}
