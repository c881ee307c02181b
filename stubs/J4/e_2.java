// Shim: the decompiled code's name for kotlin.jvm.functions.Function2; invoke hands on to the app's j(a, b).
package J4;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
