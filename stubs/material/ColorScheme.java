// Shim: the decompiled code's name for material3 ColorScheme; a wrapper with the field the code reads (background).
package material;

public final class ColorScheme {
    public final androidx.compose.material3.ColorScheme real;
    public final long background;

    public ColorScheme(androidx.compose.material3.ColorScheme real) {
        this.real = real;
        this.background = MaterialKt.background(real);
    }
}
