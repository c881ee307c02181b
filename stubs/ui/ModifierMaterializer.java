// Shim: another name the decompiled code uses for ComposedModifierKt (ui.Materializer); materialize hands on to it.
package ui;

public final class ModifierMaterializer extends Materializer {
    private ModifierMaterializer() {
    }
}
