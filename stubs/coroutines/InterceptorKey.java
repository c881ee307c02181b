// Shim: the decompiled code's name for kotlin.coroutines.ContinuationInterceptor.Key; INSTANCE is the real key.
package coroutines;

public final class InterceptorKey {
    public static final kotlin.coroutines.ContinuationInterceptor.Key INSTANCE = kotlin.coroutines.ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}
