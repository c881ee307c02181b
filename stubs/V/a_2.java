// Shim: the decompiled code's name for ComposedModifierKt; each member hands on to it.
package V;

import androidx.compose.ui.ComposedModifierKt;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier). */
    public static o_2 d(J.o_2 composer, o_2 modifier) {
        o_2 result = o_2.wrap(ComposedModifierKt.materializeModifier(composer.real, modifier.real));
        return result;
    }
}
