// Shim: another name the decompiled code uses for Composer.Companion; its Empty marker as a static field (the one J.k_2.a holds).
package app.runtime;

public final class ComposerConstants {
    public static final app.runtime.EmptyMarker empty = J.k_2.a;

    private ComposerConstants() {
    }
}
