// Shim: the decompiled code's name for kotlin.text.StringsKt; each member hands on to it.
package text;

import kotlin.text.StringsKt;

public final class StringConversions {
    private StringConversions() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
