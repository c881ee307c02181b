// Shim: the decompiled code's name for kotlin.sequences.SequencesKt; each member hands on to it.
package app.sequences;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static <T> Sequence<T> asSequence(Iterator<T> iterator) {
        kotlin.sequences.Sequence<T> sequence = SequencesKt.asSequence(iterator);
        return sequence::iterator;
    }

    public static <T> List<T> toList(kotlin.sequences.Sequence<T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
