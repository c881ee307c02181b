// Shim: the decompiled code's name for VectorKt; a is DefaultFillType (a static field).
package i0;

public final class G_2 {
    public static final int a = vector.VectorDefaults.fillType;

    private G_2() {
    }
}
