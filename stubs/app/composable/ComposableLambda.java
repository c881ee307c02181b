// Shim: another name the decompiled code uses for ComposableLambdaImpl (R.b_2); new ComposableLambda(key, block, tracked) as there.
package app.composable;

public class ComposableLambda extends R.b_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
