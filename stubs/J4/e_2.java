// Shim: the decompiled code's name for kotlin.jvm.functions.Function2; invoke hands on (a real Composer argument wrapped as J.o_2) to the app's j(a, b).
package J4;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(J.o_2.wrapArg(p1), J.o_2.wrapArg(p2));
    }
}
