// Shim: another name the decompiled code uses for the Updater.set outline (runtime.ComposeStates.set).
package app.runtime;

public final class ComposeStates extends runtime.ComposeStates {
    private ComposeStates() {
    }

    public static void updateNode(J.o_2 composer, Object setter, Object value) {
        set(composer, setter, value);
    }
}
