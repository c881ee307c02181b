// Shim: the decompiled code's name for kotlin.jvm.functions.Function0; invoke hands on to the app's c().
package J4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
