// Shim: the decompiled code's name for kotlin.text.Charsets.
package texts;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
