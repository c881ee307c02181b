// Shim: the decompiled code's BoxScopeInstance, whose align drops the receiver modifier (Modifier itself); hands on to the real one.
package app.layout;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    /** Modifier.align(alignment) in a box. */
    public V.o_2 align(V.g_2 alignment) {
        return V.o_2.wrap(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, alignment.real));
    }
}
