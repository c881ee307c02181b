// Shim: the decompiled code's name for kotlin.coroutines.ContinuationInterceptor.
package coroutines;

public interface ContinuationInterceptor extends kotlin.coroutines.ContinuationInterceptor {
}
