// Shim: the decompiled code's name for kotlin.jvm.functions.Function0 with invoke named call(); it extends
// J4.a_2 (the same Function0) so the app's objects pass the code's casts to either name.
package functions;

public interface NullaryFunction extends J4.a_2 {
    Object call();

    @Override
    default Object c() {
        return call();
    }
}
