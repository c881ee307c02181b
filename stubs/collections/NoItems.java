// Shim: the decompiled code's name for kotlin.collections.EmptyList (INSTANCE); joined with w4.t_2.
package collections;

public final class NoItems extends w4.t_2 {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }
}
