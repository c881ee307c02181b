// Shim: the decompiled code's name for kotlin.jvm.functions.Function3; invoke hands on to the app's i(a, b, c).
package J4;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object i(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return i(p1, p2, p3);
    }
}
