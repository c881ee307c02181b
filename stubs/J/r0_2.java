// Shim: the decompiled code's name for the restart scope (ScopeUpdateScope) that endRestartGroup returns; a wrapper.
package J;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The code writes the restart lambda into the field {@code d} after endRestartGroup. The real scope gets a
 * block at once that reads the field when the scope recomposes, and calls it with the wrapped composer.
 */
public class r0_2 {
    public final ScopeUpdateScope real;
    public Function2 d;

    protected r0_2(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            Function2 block = block();
            if (block != null) {
                block.invoke(o_2.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    /** The restart lambda the code handed over (subclasses add the fields their dialect writes). */
    protected Function2 block() {
        return d;
    }

    /** updateScope(block). */
    public void f(Function2 block) {
        d = block;
    }

    public static r0_2 wrap(ScopeUpdateScope scope) {
        return new runtime.ScopeUpdateScope(scope);
    }
}
