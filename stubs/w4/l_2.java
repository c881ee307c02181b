// Shim: the decompiled code's name for kotlin.collections.CollectionsKt (the ___CollectionsKt part); each member hands on to it. R8 permuted the count argument of drop/take/takeLast to the front and passes joinToString's $default mask as a trailing int.
package w4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static <T> T C(List<T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T D(List<T> list) {
        return CollectionsKt.firstOrNull(list);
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

    public static <T> T K(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.maxWithOrNull(iterable, comparator);
    }

    public static <T extends Comparable<? super T>> T L(Iterable<? extends T> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    public static <T> List<T> M(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.plus(iterable, elements);
    }

    public static <T> ArrayList<T> N(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    public static <T> ArrayList<T> O(Collection<? extends T> collection, T element) {
        return (ArrayList<T>) CollectionsKt.plus(collection, element);
    }

    public static <T extends Comparable<? super T>> List<T> P(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith, as an ArrayList (the list sortedWith builds for an Iterable): the bypass screen's own-apps rows cast it so. */
    public static <T> List<T> Q(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        List<T> sorted = CollectionsKt.toMutableList(iterable);
        CollectionsKt.sortWith(sorted, comparator);
        return sorted;
    }

    public static <T> List<T> R(int n, Iterable<? extends T> iterable) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> S(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static <T> List<T> U(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> ArrayList<T> V(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    public static <T> List<T> W(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static <T> Set<T> X(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> y(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static <T> List<T> z(int n, Iterable<? extends T> iterable) {
        return CollectionsKt.drop(iterable, n);
    }
}
