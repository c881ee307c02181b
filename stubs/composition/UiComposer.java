// Shim: another name the decompiled code uses for the composer (J.o_2); the last alias, so J.o_2.wrap makes this class.
package composition;

/** One wrapper of this class passes a cast to every alias of the composer. */
public class UiComposer extends runtime.UiComposer {
    public int currentCompoundKeyHash;

    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        currentCompoundKeyHash = P;
    }

    public void skipToGroupEnding() {
        Q();
    }
}
