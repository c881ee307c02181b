// Shim: another name the decompiled code uses for the merged runtime statics (runtime.ComposeStates).
package runtime;

public final class Effects extends ComposeStates {
    private Effects() {
    }

    /** LaunchedEffect(key, block) (arguments reordered by R8). */
    public static void launchedEffect(J.o_2 composer, Object block, Object key) {
        LaunchedEffect(composer, block, key);
    }
}
