// Shim: the decompiled code's name for RowScope (the receiver of Row and Button content); a wrapper that hands each call on to the real scope.
package r;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

/** J.o_2.wrapArg makes it from the real scope Compose hands to the app's lambdas. */
public class Q_2 implements RowScope {
    public final RowScope real;

    public Q_2(RowScope real) {
        this.real = real;
    }

    /** RowScopeInstance.weight(modifier, 1f, fill = true), specialised by R8. */
    public static V.o_2 a(V.o_2 modifier) {
        return modifier.e(new V.LayoutWeightElement(1.0f, true));
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return real.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine line) {
        return real.alignBy(modifier, line);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return real.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> line) {
        return real.alignBy(modifier, line);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Q_2 && ((Q_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
