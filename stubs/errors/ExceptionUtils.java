// Shim: the decompiled code's name for kotlin.ExceptionsKt; each member hands on to it.
package errors;

public final class ExceptionUtils {
    private ExceptionUtils() {}

    public static void addSuppressed(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }
}
