// Shim: another name the decompiled code uses for SolidColor (app.compose.graphics.SolidColorBrush, a real Brush).
package c0;

public class T_2 extends app.compose.graphics.SolidColorBrush {
    public T_2(long value) {
        super(value);
    }
}
