// Shim: the decompiled code's name for kotlin.Unit; INSTANCE is its INSTANCE.
package base;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
