// Shim: another name the decompiled code uses for the vector PathBuilder (paths.PathBuilder).
package paths;

public final class PathNodes extends PathBuilder {
    public PathNodes(int selector) {
        super(selector);
    }
}
