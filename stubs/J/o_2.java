// Shim: the decompiled code's name for the Compose Composer; a wrapper that hands each call on to the real one.
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

/**
 * Wraps the real Composer (a sealed interface, so the wrapper does not implement it; shims hand {@link #real}
 * to the library). The code reads the fields O (inserting) and P (compoundKeyHash) directly, so every call
 * that moves the composer refreshes them. The renamed aliases of the composer (J.Composer, runtime.Composer,
 * ...) are subclasses; {@link #wrap} makes an instance of the last one, so one wrapper passes every cast.
 */
public class o_2 {
    public final Composer real;
    public boolean O;
    public int P;

    protected o_2(Composer real) {
        this.real = real;
        sync();
    }

    /** The wrapper for a real composer (a wrapper is returned as it is). */
    public static o_2 wrap(Composer composer) {
        return new composition.UiComposer(composer);
    }

    /**
     * Wraps a value that Compose hands to the app's lambdas: the composer, and the scopes the code casts to its
     * own names (RowScope r.Q_2, ColumnScope r.w_2, BoxScope layout.b_2, DrawScope e0.d_2, LazyItemScope s.d_2,
     * LazyListScope s.g_2). Wrappers, a BoxWithConstraintsScope (r.e_2.a wraps it, as it needs the density) and
     * other values pass unchanged.
     */
    public static Object wrapArg(Object value) {
        if (value == null || value instanceof o_2 || value instanceof r.Q_2 || value instanceof r.w_2 || value instanceof r.s_2
                || value instanceof androidx.compose.foundation.layout.b_2 || value instanceof e0.d_2 || value instanceof s.d_2
                || value instanceof s.g_2 || value instanceof androidx.compose.foundation.layout.BoxWithConstraintsScope) {
            return value;
        }
        if (value instanceof androidx.compose.runtime.Composer) {
            return wrap((androidx.compose.runtime.Composer) value);
        }
        if (value instanceof androidx.compose.foundation.layout.RowScope) {
            return new r.Q_2((androidx.compose.foundation.layout.RowScope) value);
        }
        if (value instanceof androidx.compose.foundation.layout.ColumnScope) {
            return new r.w_2((androidx.compose.foundation.layout.ColumnScope) value);
        }
        if (value instanceof androidx.compose.foundation.layout.BoxScope) {
            return new androidx.compose.foundation.layout.b_2((androidx.compose.foundation.layout.BoxScope) value);
        }
        if (value instanceof androidx.compose.ui.graphics.drawscope.DrawScope) {
            return new e0.d_2((androidx.compose.ui.graphics.drawscope.DrawScope) value);
        }
        if (value instanceof androidx.compose.foundation.lazy.LazyItemScope) {
            return new s.d_2((androidx.compose.foundation.lazy.LazyItemScope) value);
        }
        if (value instanceof androidx.compose.foundation.lazy.LazyListScope) {
            return new s.g_2((androidx.compose.foundation.lazy.LazyListScope) value);
        }
        if (value instanceof androidx.compose.animation.AnimatedVisibilityScope && !(value instanceof l.i_2)) {
            return new l.i_2((androidx.compose.animation.AnimatedVisibilityScope) value);
        }
        return value;
    }

    /** The real composer behind a wrapper, for calls into the library; other values pass unchanged (scope wrappers are real scopes). */
    public static Object unwrapArg(Object value) {
        return value instanceof o_2 ? ((o_2) value).real : value;
    }

    /** Refreshes the fields the code reads after a call that moved the composer. */
    protected void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    public o_2 X(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public r0_2 u() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : r0_2.wrap(scope);
    }

    public boolean C() {
        return real.getSkipping();
    }

    public void Q() {
        real.skipToGroupEnd();
        sync();
    }

    public void V(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public void W(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    /** ComposerImpl.end(isNode): endNode() or the end of a replace group. */
    public void p(boolean node) {
        if (node) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public void s() {
        real.endReplaceGroup();
        sync();
    }

    public void t() {
        real.endReplaceableGroup();
        sync();
    }

    public void r() {
        real.endNode();
        sync();
    }

    /** rememberedValue(); the real Empty marker comes back as the code's marker (J.k_2.a and its aliases). */
    public Object L() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? k_2.a : value;
    }

    public void f0(Object value) {
        real.updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return real.changed(value);
    }

    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    public boolean d(int value) {
        return real.changed(value);
    }

    public boolean g(boolean value) {
        return real.changed(value);
    }

    public boolean c(float value) {
        return real.changed(value);
    }

    public boolean e(long value) {
        return real.changed(value);
    }

    public Object k(CompositionLocal local) {
        return real.consume(local);
    }

    /** consume(local) of a wrapped local; its value comes back as the code's type. */
    public Object k(Z0_2 local) {
        return local.current(real);
    }

    public l0_2 m() {
        return l0_2.wrap(real.getCurrentCompositionLocalMap());
    }

    public l0_2 y() {
        return m();
    }

    public void Z() {
        real.startReusableNode();
        sync();
    }

    public void l(Function0 factory) {
        real.createNode(factory);
        sync();
    }

    public void i0() {
        real.useNode();
        sync();
    }

    public boolean B() {
        return real.getInserting();
    }

    public void S() {
        real.startDefaults();
        sync();
    }

    public boolean A() {
        return real.getDefaultsInvalid();
    }

    public void q() {
        real.endDefaults();
        sync();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
