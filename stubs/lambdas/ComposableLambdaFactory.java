// Shim: another name the decompiled code uses for ComposableLambdaKt (R.g_2); composableLambda is rememberComposableLambda.
package lambdas;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** rememberComposableLambda(key, true, block). */
    public static RememberedLambda composableLambda(int key, Object block, J.o_2 composer) {
        return RememberedLambda.remember(key, block, composer);
    }
}
