/*
 * Base for an immutable list whose changing operations are abstract and return list objects rather
 * than altering this one. Membership and iteration are built on the subclass's indexOf and
 * listIterator(int), and bulk adding fills a builder and then builds from it. Sub-lists are
 * wrapped in M.a_2 together with this list and both bounds.
 */
package N;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractPersistentList extends AbstractList implements List, Collection, KMappedMarker {
    public abstract AbstractPersistentList g(int i, Object obj);

    public abstract PersistentVectorBuilder builder();

    @Override
    public final boolean contains(Object obj) {
        // Relies on indexOf returning -1 for an absent element, so membership uses the same
        // equality test that indexOf uses.
        return indexOf(obj) != -1;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterable iterable = collection;
        if (iterable instanceof Collection) {
            Collection elements = (Collection) iterable;
            // An empty collection is contained by definition, so this returns true without
            // creating an iterator.
            if (elements.isEmpty()) {
                return true;
            }
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // Costs one indexOf per element, and the first element that is not found ends the loop
            // with false.
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        return listIterator(0);
    }

    public abstract AbstractPersistentList i(Object obj);

    /**
     * Adds in bulk by filling the builder from builder() with addAll and returning build(), so a
     * subclass only needs to supply the builder.
     */
    public AbstractPersistentList j(Collection collection) {
        PersistentVectorBuilder builderBuilder = builder();
        builderBuilder.addAll(collection);
        return builderBuilder.build();
    }

    public abstract AbstractPersistentList removeAt(int i);

    public abstract AbstractPersistentList l(b_2 predicate);

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public abstract AbstractPersistentList n(int i, Object obj);

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        return new M.a_2(this, fromIndex, toIndex);
    }
}
