// Shim: the decompiled code's name for the iterator of kotlin.collections.AbstractList (inlined `for` over an enum's entries); it hands on to the list's own iterator.
package K4;

import java.util.Iterator;
import java.util.List;

public final class a_2 implements Iterator {
    private final Iterator iterator;

    public a_2(List list) {
        this.iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
