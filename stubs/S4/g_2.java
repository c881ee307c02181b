// Shim: the decompiled code's name for kotlin.text.StringsKt; each member hands on to it. R8 permuted the arguments of z0 and passes $default masks as trailing ints.
package S4;

import java.util.List;
import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static String F0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // indexOf$default: bit 1 of mask = startIndex, bit 2 = ignoreCase at their defaults.
    public static int l0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    // lastIndexOf$default: bit 1 of mask = startIndex at its default (the last index); ignoreCase is false.
    public static int p0(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = StringsKt.getLastIndex(text);
        }
        return StringsKt.lastIndexOf(text, c, startIndex, false);
    }

    // split$default(delimiters = strings) with its arguments permuted: bit 2 of mask = limit at its default.
    public static List z0(int limit, int mask, CharSequence text, String[] delimiters) {
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(text, delimiters, false, limit);
    }
}
