// Shim: the decompiled code's name for kotlin.sequences.FilteringSequence; it hands iterator() on to the real one.
package app.sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FilteringSequence<T> implements Sequence<T> {
    private final kotlin.sequences.FilteringSequence<T> sequence;

    public FilteringSequence(kotlin.sequences.Sequence<T> source, boolean sendWhen, Function1<T, Boolean> predicate) {
        this.sequence = new kotlin.sequences.FilteringSequence<>(source, sendWhen, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
