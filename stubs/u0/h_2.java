// Shim: the decompiled code's name for the type of the ComposeUiNode setters (a Function2); a wrapper that hands on to the real setter.
package u0;

import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2 {
    public final Function2 real;

    public h_2(Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
