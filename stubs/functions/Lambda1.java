// Shim: the decompiled code's name for kotlin.jvm.functions.Function1 (real member name invoke); it extends
// J4.c_2 (the same Function1) so the app's objects pass the code's casts to either name.
package functions;

public interface Lambda1 extends J4.c_2 {
}
