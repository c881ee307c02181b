// Shim: the decompiled code's name for TextAlign (a value class); new i_2(v) boxes the value (style.TextStyleSpec is another name).
package O0;

public class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
