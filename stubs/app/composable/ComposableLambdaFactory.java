// Shim: another name the decompiled code uses for ComposableLambdaKt; remember is rememberComposableLambda, through R.g_2.b.
package app.composable;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** rememberComposableLambda(key, true, block). */
    public static R.b_2 remember(int key, Object block, J.o_2 composer) {
        return R.g_2.b(key, block, composer);
    }
}
