// Shim: the decompiled code's name for a material-icons backing field (Icons.Outlined.Schedule's cache); the code builds the vector and stores it here.
package icons;

public final class IconCache {
    public static vector.VectorImage schedule;

    private IconCache() {
    }
}
