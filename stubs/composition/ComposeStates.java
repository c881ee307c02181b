// Shim: another name the decompiled code uses for the merged runtime statics (runtime.ComposeStates).
package composition;

public final class ComposeStates extends runtime.ComposeStates {
    private ComposeStates() {
    }
}
