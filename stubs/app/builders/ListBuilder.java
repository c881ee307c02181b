// Shim: the decompiled code's name for kotlin.collections.builders.ListBuilder, the supertype of x4.b_2; kotlin's ListBuilder is final, so this list hands each member on to one.
package app.builders;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public class ListBuilder extends AbstractList implements RandomAccess {
    public final List list;

    public ListBuilder(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }
}
