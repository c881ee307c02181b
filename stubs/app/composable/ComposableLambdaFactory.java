// Shim: another name the decompiled code uses for ComposableLambdaKt (R.g_2); composableLambda and remember are rememberComposableLambda(key, true, block).
package app.composable;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static R.b_2 composableLambda(int key, Object block, J.o_2 composer) {
        return R.g_2.b(key, block, composer);
    }

    /** rememberComposableLambda(key, true, block). */
    public static R.b_2 remember(int key, Object block, J.o_2 composer) {
        return R.g_2.b(key, block, composer);
    }
}
