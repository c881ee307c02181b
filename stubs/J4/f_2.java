// Shim: the decompiled code's name for kotlin.jvm.functions.Function3; invoke hands on (a real Composer argument wrapped as J.o_2) to the app's i(a, b, c).
package J4;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object i(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return i(J.o_2.wrapArg(p1), J.o_2.wrapArg(p2), J.o_2.wrapArg(p3));
    }
}
