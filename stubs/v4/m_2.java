// Shim: the decompiled code's name for kotlin.Triple (e = first, f = second, g = third). kotlin.Triple is final, and every m_2 is built and read in Java, so this is a plain holder.
package v4;

public final class m_2 {
    public final Object e;
    public final Object f;
    public final Object g;

    public m_2(Object first, Object second, Object third) {
        this.e = first;
        this.f = second;
        this.g = third;
    }
}
