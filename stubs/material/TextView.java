// Shim: another name the decompiled code uses for material3 TextKt (material.Text); text hands on to Text.
package material;

public final class TextView extends Text {
    private TextView() {
    }
}
