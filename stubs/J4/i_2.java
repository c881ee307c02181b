// Shim: the decompiled code's name for kotlin.jvm.functions.Function6; invoke hands on (a real Composer argument wrapped as J.o_2) to the app's e(...).
package J4;

public interface i_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return e(J.o_2.wrapArg(p1), J.o_2.wrapArg(p2), J.o_2.wrapArg(p3), J.o_2.wrapArg(p4), J.o_2.wrapArg(p5), J.o_2.wrapArg(p6));
    }
}
