// Shim: the decompiled code's name for BoxScopeInstance (a the instance; a(alignment) is align on the empty modifier); a wrapper that hands each call on to the real BoxScope.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** J.o_2.wrapArg makes it from a real BoxScope Compose hands to the app's lambdas. */
public class b_2 implements BoxScope {
    public static final b_2 a = new b_2(BoxScopeInstance.INSTANCE);

    public final BoxScope real;

    public b_2(BoxScope real) {
        this.real = real;
    }

    /** align(Modifier, alignment), specialised by R8. */
    public V.o_2 a(V.g_2 alignment) {
        return V.o_2.wrap(real.align(Modifier.Companion, alignment.real));
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return real.matchParentSize(modifier);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
