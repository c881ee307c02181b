// Shim: the decompiled code's name for kotlin.text.StringsKt; each member hands on to it. R8 permuted some arguments and passes $default masks as trailing ints.
package strings;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    // split$default(delimiters = strings) with its arguments permuted: bit 2 of mask = limit at its default.
    public static List split(int limit, int mask, CharSequence text, String[] delimiters) {
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(text, delimiters, false, limit);
    }

    // lastIndexOf$default: bit 1 of mask = startIndex at its default (the last index); ignoreCase is false.
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = StringsKt.getLastIndex(text);
        }
        return StringsKt.lastIndexOf(text, c, startIndex, false);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // indexOf$default: bit 1 of mask = startIndex, bit 2 = ignoreCase at their defaults.
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
