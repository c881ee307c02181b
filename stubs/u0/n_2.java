// Shim: the decompiled code's name for the type of ComposeUiNode.Constructor (a Function0); a wrapper that hands on to the real one.
package u0;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0 {
    public final Function0 real;

    public n_2(Function0 real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
