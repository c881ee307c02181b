// Shim: the decompiled code's name for kotlin.Unit; INSTANCE is its INSTANCE.
package app.result;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
