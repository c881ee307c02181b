// Shim: another name the decompiled code uses for ComposableLambdaKt (R.g_2); create is rememberComposableLambda.
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, true, block). */
    public static RememberedLambda create(int key, Object block, J.o_2 composer) {
        return RememberedLambda.remember(key, block, composer);
    }
}
