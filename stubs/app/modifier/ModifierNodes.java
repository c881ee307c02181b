// Shim: another name the decompiled code uses for ComposedModifierKt; applyModifier is materializeModifier (V.a_2.d).
package app.modifier;

public final class ModifierNodes {
    private ModifierNodes() {
    }

    /** materializeModifier(composer, modifier). */
    public static V.o_2 applyModifier(J.o_2 composer, androidx.compose.ui.Modifier modifier) {
        return V.a_2.d(composer, V.o_2.wrap(modifier));
    }
}
