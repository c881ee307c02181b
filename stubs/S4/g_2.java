// Shim: the decompiled code's name for kotlin.text.StringsKt; each member hands on to it. R8 permuted some arguments (H0, z0) and passes $default masks as trailing ints.
package S4;

import java.util.List;
import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    // split(delimiters = chars), ignoreCase and limit left at their defaults.
    public static List A0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String C0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String E0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String F0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // substringBeforeLast(':', missingDelimiterValue): R8 folded the one delimiter the app passes.
    public static String G0(String text, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, ':', missingDelimiterValue);
    }

    public static String H0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence I0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String J0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String K0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static boolean f0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean g0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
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

    public static boolean o0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // lastIndexOf$default: bit 1 of mask = startIndex at its default (the last index); ignoreCase is false.
    public static int p0(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = StringsKt.getLastIndex(text);
        }
        return StringsKt.lastIndexOf(text, c, startIndex, false);
    }

    public static String v0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    // split$default(delimiters = strings) with its arguments permuted: bit 2 of mask = limit at its default.
    public static List z0(int limit, int mask, CharSequence text, String[] delimiters) {
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(text, delimiters, false, limit);
    }
}
