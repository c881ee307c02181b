// Shim: the decompiled code's name for kotlin.collections.EmptyList (INSTANCE); joined with w4.t_2.
package collections;

public final class SharedEmptyList extends w4.t_2 {
    public static final SharedEmptyList INSTANCE = new SharedEmptyList();

    private SharedEmptyList() {
    }
}
