// Shim: the decompiled code's name for kotlin.text.StringsKt; each member hands on to it. padStart has its arguments permuted and R8 folded the one pad character the app passes ('0').
package texts;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }
}
