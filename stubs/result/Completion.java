// Shim: the decompiled code's name for kotlin.Unit; INSTANCE is its INSTANCE.
package result;

public final class Completion {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Completion() {
    }
}
