// Shim: another name the decompiled code uses for ComposableLambdaImpl (R.b_2); new ComposableBlock(key, block, tracked) as there.
package lambdas;

public class ComposableBlock extends R.b_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
