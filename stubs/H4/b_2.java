// Shim: the decompiled code's name for kotlin.io.FilesKt; each member hands on to it.
package H4;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class b_2 {
    private b_2() {
    }

    public static byte[] p0(File file) {
        return FilesKt.readBytes(file);
    }

    public static String q0(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    public static void s0(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }

    public static void t0(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
