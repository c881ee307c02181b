// Shim helper: wraps an app lambda that Compose will call, so every argument passes J.o_2.wrapArg first
// (the real Composer and scopes become the wrappers the app casts them to).
package R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionBase;

/** The wrapper reports the block's arity (Compose checks it before each call) and compares equal to its block. */
public final class Blocks implements FunctionBase, Function0, Function1, Function2, Function3, Function4, Function5, Function6 {
    public final Object block;
    private final int arity;

    private Blocks(Object block) {
        this.block = block;
        this.arity = arity(block);
    }

    /**
     * The block wrapped, or the block itself where nothing needs wrapping: null, a wrapper, the code's
     * composable lambdas (R.b_2, whose real lambda wraps its own block) and Kotlin's own (they take the real composer).
     */
    public static Object wrap(Object block) {
        if (block == null || block instanceof Blocks || block instanceof b_2
                || block instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return block;
        }
        return new Blocks(block);
    }

    private static int arity(Object block) {
        if (block instanceof FunctionBase) {
            return ((FunctionBase) block).getArity();
        }
        return block instanceof Function0 ? 0 : block instanceof Function1 ? 1 : block instanceof Function2 ? 2
                : block instanceof Function3 ? 3 : block instanceof Function4 ? 4 : block instanceof Function5 ? 5
                : block instanceof Function6 ? 6 : -1;
    }

    private static Object w(Object value) {
        return J.o_2.wrapArg(value);
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke() {
        return ((Function0) block).invoke();
    }

    @Override
    public Object invoke(Object p1) {
        return ((Function1) block).invoke(w(p1));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2) block).invoke(w(p1), w(p2));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3) block).invoke(w(p1), w(p2), w(p3));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4) block).invoke(w(p1), w(p2), w(p3), w(p4));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((Function5) block).invoke(w(p1), w(p2), w(p3), w(p4), w(p5));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return ((Function6) block).invoke(w(p1), w(p2), w(p3), w(p4), w(p5), w(p6));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Blocks && ((Blocks) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
