// Shim: the decompiled code's name for com.google.zxing.common.BitMatrix, wrapping the real matrix.
package qrmatrix;

public final class BitMatrix {
    public final com.google.zxing.common.BitMatrix real;
    public final int width;
    public final int height;

    public BitMatrix(com.google.zxing.common.BitMatrix real) {
        this.real = real;
        this.width = real.getWidth();
        this.height = real.getHeight();
    }

    public final boolean get(int x, int y) {
        return real.get(x, y);
    }
}
