// Shim: another name the decompiled code uses for material3 TextKt (material.Text); text hands on to Text.
package app.material;

public final class Text extends material.Text {
    private Text() {
    }
}
