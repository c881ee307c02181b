// Shim: the decompiled code's name for Compose Modifier; a wrapper that hands each call on to the real one.
package V;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shims hand {@link #real} to the library and wrap the modifiers it returns. The renamed aliases of Modifier
 * (ui.Modifier, ui.UiModifier, app.ui.Modifier, ...) are interfaces it implements, so a wrapper is each of them.
 */
public class o_2 implements Modifier, ui.Modifier, ui.UiModifier, ui.ModifierCompanion, ui.EmptyModifier, ui.ModifierBase,
        app.ui.Modifier, app.ui.ModifierBase, app.modifier.Modifier, app.modifier.ModifierBase {
    public final Modifier real;

    protected o_2(Modifier real) {
        this.real = real;
    }

    public static o_2 wrap(Modifier modifier) {
        return modifier instanceof o_2 ? (o_2) modifier : new o_2(modifier);
    }

    /** The real modifier behind a wrapper, or the modifier itself. */
    public static Modifier unwrap(Modifier modifier) {
        return modifier instanceof o_2 ? ((o_2) modifier).real : modifier;
    }

    /** then(other). */
    public o_2 e(Modifier other) {
        return wrap(real.then(unwrap(other)));
    }

    @Override
    public Modifier then(Modifier other) {
        return real.then(unwrap(other));
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1 predicate) {
        return real.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
