/*
 * Maps a list index to a null key for lazy lists, after reading the element at that index. Every
 * caseIndex runs the same body, so the list can hold any element type. An index outside the list
 * throws from List.get instead of returning null.
 */
package app.bypass;

import java.util.List;

public final class IndexKeyLambda extends K4.l_2 implements J4.c_2 {
    public final int caseIndex;
    public final List items;

    public IndexKeyLambda(int caseIndex, List list) {
        super(1);
        this.caseIndex = caseIndex;
        this.items = list;
    }

    @Override
    public final Object invoke(Object indexArg) {
        switch (this.caseIndex) {
            case 0: {
                int index = ((Number) indexArg).intValue();
                // The element is read only for its bounds check; the return value is always null.
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) indexArg).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) indexArg).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) indexArg).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
