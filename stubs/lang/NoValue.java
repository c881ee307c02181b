// Shim: the decompiled code's name for kotlin.Unit; INSTANCE is its INSTANCE.
package lang;

public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoValue() {
    }
}
