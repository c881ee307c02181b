// Shim: another name the decompiled code uses for SolidColor (app.compose.graphics.SolidColorBrush, a real Brush).
package graphics;

public class SolidColor extends app.compose.graphics.SolidColorBrush {
    public SolidColor(long value) {
        super(value);
    }
}
