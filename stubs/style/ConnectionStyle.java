// Shim: the decompiled code's name for kotlin.Triple. kotlin.Triple is final, and this one is built and read in Java, so it is a plain holder.
package style;

public final class ConnectionStyle {
    public final Object first;
    public final Object second;
    public final Object third;

    public ConnectionStyle(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
