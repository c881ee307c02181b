// Shim: another name the decompiled code uses for material3 TextKt (material.Text); text hands on to Text.
package widgets;

public final class TextLabel extends material.Text {
    private TextLabel() {
    }
}
