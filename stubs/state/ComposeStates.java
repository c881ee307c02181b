// Shim: another name the decompiled code uses for the merged runtime statics (runtime.ComposeStates).
package state;

public final class ComposeStates extends runtime.ComposeStates {
    private ComposeStates() {
    }
}
