// Shim: the decompiled code's name for the statics of androidx.compose.ui.geometry.Offset (a packed long: x in the high 32 bits, y in the low).
package b0;

public final class c_2 {
    private c_2() {
    }

    /** Offset.getX-impl. */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** Offset.getY-impl. */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }
}
