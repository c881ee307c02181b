// Shim: another name the decompiled code uses for the composer (J.o_2); adds the members of its dialect.
package app.runtime;

/** The next alias is runtime.UiComposer. */
public class Composer extends runtime.Composer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** ComposerImpl.end(isNode) under this name: endNode() or the end of a replaceable group. */
    public void endReplaceableGroup(boolean node) {
        p(node);
    }
}
