// Shim: the decompiled code's name for TextAlign (a value class); new i_2(v) boxes the value.
package O0;

public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
