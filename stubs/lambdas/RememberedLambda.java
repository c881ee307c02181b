// Shim: another name the decompiled code uses for ComposableLambdaImpl (R.b_2) and rememberComposableLambda; remember hands on to R.g_2.b.
package lambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public class RememberedLambda extends R.b_2 {
    public RememberedLambda(ComposableLambda real) {
        super(real);
    }

    /** rememberComposableLambda(key, true, block). */
    public static RememberedLambda remember(int key, Object block, J.o_2 composer) {
        return new RememberedLambda(R.g_2.b(key, block, composer).real);
    }
}
