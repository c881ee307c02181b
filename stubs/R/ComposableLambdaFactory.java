// Shim: another name the decompiled code uses for ComposableLambdaKt (R.g_2); rememberLambda is rememberComposableLambda.
package R;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** rememberComposableLambda(key, true, block). */
    public static b_2 rememberLambda(int key, Object block, J.o_2 composer) {
        return g_2.b(key, block, composer);
    }
}
