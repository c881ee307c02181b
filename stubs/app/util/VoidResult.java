// Shim: the decompiled code's name for kotlin.Unit; INSTANCE is its INSTANCE.
package app.util;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
