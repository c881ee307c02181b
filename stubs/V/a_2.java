// Shim: the decompiled code's name for ComposedModifierKt; each member hands on to it.
package V;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier). */
    public static o_2 d(J.o_2 composer, o_2 modifier) {
        o_2 result = o_2.wrap(ComposedModifierKt.materializeModifier(composer.real, modifier.real));
        return result;
    }

    /** composed(modifier, factory): the factory gets the wrapped modifier and composer, and gives a real modifier back. */
    public static o_2 b(o_2 modifier, Function3 factory) {
        Function3 wrapped = (m, composer, changed) -> o_2.unwrap((androidx.compose.ui.Modifier) factory.invoke(
                o_2.wrap((androidx.compose.ui.Modifier) m), J.o_2.wrapArg(composer), changed));
        return o_2.wrap(ComposedModifierKt.composed(modifier.real, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), wrapped));
    }
}
