// Shim: the decompiled code's name for kotlin.jvm.functions.Function3 (real member name invoke), typed on Object
// so suspend lambdas (SuspendLambda is a Function<Object>) can implement it.
package app.functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
