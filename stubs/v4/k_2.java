// Shim: the decompiled code's name for kotlin.Result's static side; a is Result.exceptionOrNull-impl (a name Java cannot call), which reads the Failure's exception.
package v4;

import kotlin.Result;

public final class k_2 {
    private k_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
