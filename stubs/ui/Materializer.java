// Shim: the decompiled code's name for ComposedModifierKt; materialize hands on to materializeModifier (V.a_2.d).
package ui;

public class Materializer {
    protected Materializer() {
    }

    /** materializeModifier(composer, modifier). */
    public static V.o_2 materialize(J.o_2 composer, androidx.compose.ui.Modifier modifier) {
        return V.a_2.d(composer, V.o_2.wrap(modifier));
    }
}
