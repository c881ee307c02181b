// Shim: the decompiled code's name for kotlin.collections.CollectionsKt (the ___CollectionsKt part): the members that do more than hand on (joinToString$default with its mask as a trailing int, sortedWith, the ArrayList-typed plus and toMutableList, the overload picks of maxOrNull and minOrNull).
package w4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    // joinToString$default without limit and truncated: mask bit 0 = separator, 1 = prefix, 2 = postfix, 5 = transform at their defaults.
    public static String G(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    public static <T extends Comparable<? super T>> T J(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    public static <T extends Comparable<? super T>> T L(Iterable<? extends T> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    public static <T> ArrayList<T> N(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    public static <T> ArrayList<T> O(Collection<? extends T> collection, T element) {
        return (ArrayList<T>) CollectionsKt.plus(collection, element);
    }

    /** sortedWith, as an ArrayList (the list sortedWith builds for an Iterable): the bypass screen's own-apps rows cast it so. */
    public static <T> List<T> Q(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        List<T> sorted = CollectionsKt.toMutableList(iterable);
        CollectionsKt.sortWith(sorted, comparator);
        return sorted;
    }

    public static <T> ArrayList<T> V(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }
}
