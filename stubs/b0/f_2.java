// Shim: the decompiled code's name for the statics of androidx.compose.ui.geometry.Size (a value class packed in a long); each reads the packed value as the library does.
package b0;

public final class f_2 {
    private f_2() {
    }

    /** Size.getHeight-impl */
    public static float b(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    /** Size.getMinDimension-impl */
    public static float c(long size) {
        return Math.min(Math.abs(d(size)), Math.abs(b(size)));
    }

    /** Size.getWidth-impl */
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }
}
