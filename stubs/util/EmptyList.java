// Shim: the decompiled code's name for kotlin.collections.EmptyList (INSTANCE); joined with w4.t_2.
package util;

public final class EmptyList extends w4.t_2 {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }
}
