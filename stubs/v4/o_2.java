// Shim: the decompiled code's name for kotlin.Unit; a is its INSTANCE.
package v4;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
