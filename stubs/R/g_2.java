// Shim: the decompiled code's name for ComposableLambdaKt; each member hands on to it.
package R;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class g_2 {
    private g_2() {
    }

    /** rememberComposableLambda(key, true, block). */
    public static b_2 b(int key, Object block, J.o_2 composer) {
        return new b_2(ComposableLambdaKt.rememberComposableLambda(key, true, Blocks.wrap(block), composer.real, 0));
    }
}
