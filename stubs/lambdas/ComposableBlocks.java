// Shim: another name the decompiled code uses for ComposableLambdaKt (R.g_2); remember is rememberComposableLambda.
package lambdas;

public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    /** rememberComposableLambda(key, true, block). */
    public static RememberedLambda remember(int key, Object block, J.o_2 composer) {
        return RememberedLambda.remember(key, block, composer);
    }
}
