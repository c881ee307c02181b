// Shim: another name the decompiled code uses for Composer.Companion; its Empty marker as a static field (the one J.k_2.a holds).
package runtime;

public final class Remembered {
    public static final app.runtime.EmptyMarker EMPTY = J.k_2.a;

    private Remembered() {
    }
}
