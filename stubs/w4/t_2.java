// Shim: the decompiled code's name for kotlin.collections.EmptyList (e = INSTANCE), the supertype of its other names. kotlin's EmptyList is final, so this list hands each member on to it.
package w4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

public class t_2 extends AbstractList implements RandomAccess, Serializable {
    public static final t_2 e = new t_2();

    private final List list = CollectionsKt.emptyList();

    protected t_2() {
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
