// Shim: R8 merged dagger.internal.Preconditions.checkBuilderRequirement and kotlin.ResultKt.throwOnFailure under this name; each member hands on to its real one.
package app.inject;

import dagger.internal.Preconditions;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static <T> void checkRequired(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
