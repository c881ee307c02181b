// Shim: the decompiled code's name for material3 RadioButtonTokens; a is IconSize (20.dp).
package I;

public final class k_2 {
    public static final float a = 20;

    private k_2() {
    }
}
