// Shim: the decompiled code's name for kotlin.io.FilesKt; each member hands on to it.
package fileio;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

public final class Files {
    private Files() {
    }

    public static void writeText(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }
}
