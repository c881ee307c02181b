// Shim: the decompiled code's name for kotlin.text.StringsKt; substringBefore passes its text twice (as the missing-delimiter value).
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
