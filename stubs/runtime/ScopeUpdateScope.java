// Shim: another name the decompiled code uses for the restart scope (J.r0_2); the code writes its block into a field.
package runtime;

import kotlin.jvm.functions.Function2;

/** J.r0_2.wrap makes this class; the real scope reads whichever field was written when it recomposes. */
public class ScopeUpdateScope extends J.r0_2 {
    public Function2 block;
    public Function2 updateBlock;

    public ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }

    @Override
    protected Function2 block() {
        return d != null ? d : updateBlock != null ? updateBlock : block;
    }
}
