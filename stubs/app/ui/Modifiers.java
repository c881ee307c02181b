// Shim: another name the decompiled code uses for ComposedModifierKt (ui.Materializer); materialize and composedWith hand on to it.
package app.ui;

public final class Modifiers extends ui.Materializer {
    private Modifiers() {
    }

    /** composed(modifier, factory) */
    public static V.o_2 composedWith(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return V.a_2.b(V.o_2.wrap(modifier), factory);
    }
}
