// Shim: the decompiled code's name for the statics of androidx.compose.ui.geometry.Offset (a value class packed in a long); each reads the packed value as the library does.
package b0;

public final class c_2 {
    private c_2() {
    }

    /** Offset.getX-impl */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    /** Offset.getY-impl */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }
}
