// Shim: the decompiled code's name for dagger.internal.Preconditions (Hilt's builder check); each member hands on to it.
package checks;

public final class ResultUtils {
    public static <T> void require(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
