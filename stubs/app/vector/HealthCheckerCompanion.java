// Shim: another name the decompiled code uses for VectorKt; defaultFillType is DefaultFillType (a static field).
package app.vector;

public final class HealthCheckerCompanion {
    public static final int defaultFillType = vector.VectorDefaults.fillType;

    private HealthCheckerCompanion() {
    }
}
