// Shim: another name the decompiled code uses for the vector PathBuilder (paths.PathBuilder; nodes is the real builder's node list).
package app.path;

public final class PathBuilder extends paths.PathBuilder {
    public PathBuilder(int selector) {
        super(selector);
    }
}
