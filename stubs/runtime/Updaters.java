// Shim: another name the decompiled code uses for the Updater.set outline (runtime.ComposeStates.set).
package runtime;

public final class Updaters extends ComposeStates {
    private Updaters() {
    }
}
