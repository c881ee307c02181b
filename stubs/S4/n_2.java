// Shim: the decompiled code's name for kotlin.text.StringsKt (the JVM string and number-conversion parts); each member hands on to it.
package S4;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean W(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean X(String a, String b) {
        return StringsKt.equals(a, b, false);
    }

    public static String a0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean c0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer d0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long e0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
