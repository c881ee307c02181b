// Shim: another name the decompiled code uses for Composer.Companion; its Empty marker as a static field (the one J.k_2.a holds).
package runtime;

public final class ComposerEmpty {
    public static final app.runtime.EmptyMarker instance = J.k_2.a;
    public static final app.runtime.EmptyMarker EMPTY = J.k_2.a;

    private ComposerEmpty() {
    }
}
