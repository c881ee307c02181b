// Shim: the decompiled code's name for kotlin.jvm.functions.Function6 (real member name invoke), typed on Object
// so suspend lambdas (SuspendLambda is a Function<Object>) can implement it.
package app.functions;

public interface Function6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
