// Shim: the decompiled code's name for kotlin.jvm.functions.Function1; the app keeps the real name invoke.
package J4;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
