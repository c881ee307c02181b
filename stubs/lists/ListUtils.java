// Shim: the decompiled code's name for kotlin.collections.CollectionsKt; joinToString passes its $default mask as a trailing int.
package lists;

import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return w4.l_2.G(iterable, separator, prefix, postfix, transform, mask);
    }
}
