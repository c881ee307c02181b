// Shim: the decompiled code's name for kotlin.jvm.functions.Function2 (real member name invoke); it extends
// J4.e_2 (the same Function2) so the app's objects pass the code's casts to either name.
package functions;

public interface BinaryFunction extends J4.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
