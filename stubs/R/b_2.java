// Shim: the decompiled code's name for ComposableLambdaImpl; a wrapper around the real composable lambda.
package R;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * Compose invokes it as Function2..Function6; the code calls it as j (Function2) and i (Function3) with the
 * composer and scope wrappers, which are unwrapped before the real lambda sees them. The real lambda calls the
 * app's block through {@link Blocks#wrap}, which wraps each argument again. The renamed aliases (lambdas.*) are subclasses.
 */
public class b_2 implements Function2, Function3, Function4, Function5, Function6 {
    public final ComposableLambda real;

    public b_2(ComposableLambda real) {
        this.real = real;
    }

    /** new ComposableLambdaImpl(key, tracked, block): R8 moved the block before the flag. */
    public b_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, Blocks.wrap(block)));
    }

    private static Object u(Object value) {
        return J.o_2.unwrapArg(value);
    }

    public Object j(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public Object i(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2) real).invoke(u(p1), p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3) real).invoke(u(p1), u(p2), p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4) real).invoke(u(p1), u(p2), u(p3), p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((Function5) real).invoke(u(p1), u(p2), u(p3), u(p4), p5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return ((Function6) real).invoke(u(p1), u(p2), u(p3), u(p4), u(p5), p6);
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
