// Shim: R8's holder of a material-icons backing field (Icons.AutoMirrored.Outlined.Login's cache); the code fills it itself.
package a3;

public final class u0_2 {
    /** The built Login vector, null until first use. */
    public static i0.f_2 a_3;

    private u0_2() {
    }
}
