// Shim: the decompiled code's name for material3 Typography (a type the code only declares a field of); a wrapper around the real one.
package app.compose.graphics;

public class Typography {
    public final androidx.compose.material3.Typography real;

    public Typography(androidx.compose.material3.Typography real) {
        this.real = real;
    }
}
