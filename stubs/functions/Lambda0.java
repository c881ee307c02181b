// Shim: the decompiled code's name for kotlin.jvm.functions.Function0 (real member name invoke); it extends
// J4.a_2 (the same Function0) so the app's objects pass the code's casts to either name.
package functions;

public interface Lambda0 extends J4.a_2 {
    @Override
    Object invoke();

    @Override
    default Object c() {
        return invoke();
    }
}
