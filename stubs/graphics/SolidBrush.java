// Shim: another name the decompiled code uses for SolidColor (app.compose.graphics.SolidColorBrush, a real Brush).
package graphics;

public class SolidBrush extends app.compose.graphics.SolidColorBrush {
    public SolidBrush(long value) {
        super(value);
    }
}
