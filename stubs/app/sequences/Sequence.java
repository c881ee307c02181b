// Shim: the decompiled code's name for kotlin.sequences.Sequence.
package app.sequences;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}
