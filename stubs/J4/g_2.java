// Shim: the decompiled code's name for kotlin.jvm.functions.Function4; invoke hands on (a real Composer argument wrapped as J.o_2) to the app's h(a, b, c, d).
package J4;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object h(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return h(J.o_2.wrapArg(p1), J.o_2.wrapArg(p2), J.o_2.wrapArg(p3), J.o_2.wrapArg(p4));
    }
}
