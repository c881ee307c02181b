// Shim: the decompiled code's name for kotlin.jvm.internal.Lambda, the base of compiled lambdas.
package K4;

import kotlin.jvm.internal.Lambda;

public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
