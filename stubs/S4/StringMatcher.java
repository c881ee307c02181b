// Shim: the decompiled code's name for kotlin.text.StringsKt (replaceString = replace); each member hands on to it.
package S4;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    public static String replaceString(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
