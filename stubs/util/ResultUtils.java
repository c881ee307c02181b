// Shim: R8 merged kotlin.ResultKt.createFailure and dagger.internal.Preconditions.checkBuilderRequirement under this name; each member hands on to its real one.
package util;

import dagger.internal.Preconditions;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> void checkNotNull(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
