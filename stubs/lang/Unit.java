// Shim: the decompiled code's name for kotlin.Unit; instance is its INSTANCE.
package lang;

public final class Unit {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
