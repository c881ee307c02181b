// Shim: the decompiled code's name for kotlin.Pair (e = first, f = second). kotlin.Pair is final, and every h_2 is built and read in Java, so this is a plain holder; a shim handing pairs on to the library makes kotlin.Pair(e, f) from it.
package v4;

public final class h_2 {
    public final Object e;
    public final Object f;

    public h_2(Object first, Object second) {
        this.e = first;
        this.f = second;
    }
}
