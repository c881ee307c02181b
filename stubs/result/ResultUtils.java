// Shim: the decompiled code's name for kotlin.ResultKt; createFailure hands on to it.
package result;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
