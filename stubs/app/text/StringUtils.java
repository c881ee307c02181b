// Shim: the decompiled code's name for kotlin.text.StringsKt; indexOf passes its $default mask as a trailing int.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    // indexOf$default: bit 1 of mask = startIndex, bit 2 = ignoreCase at their defaults.
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}
