// Shim: another name the decompiled code uses for material3 ButtonDefaults; contentPadding is ContentPadding (a static field), buttonColors hands on.
package app.material;

public final class ButtonDefaults {
    public static final app.layout.PaddingSpec contentPadding = new app.layout.PaddingSpec(G.MaterialKt.contentPadding());

    private ButtonDefaults() {
    }

    /** buttonColors(container, content, disabledContainer, disabledContent); the last int is the $default mask. */
    public static DefaultButtonColors buttonColors(long container, long content, long disabledContainer, long disabledContent,
            J.o_2 composer, int defaults) {
        return new DefaultButtonColors(G.MaterialKt.buttonColors(container, content, disabledContainer, disabledContent, defaults,
                composer.real, 0));
    }
}
