// Shim: the decompiled code's name for kotlin.ResultKt; d is createFailure, f is throwOnFailure.
package s4;

import kotlin.ResultKt;

public final class c_2 {
    private c_2() {
    }

    public static Object d(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void f(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
