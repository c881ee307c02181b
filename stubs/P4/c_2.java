// Shim: the decompiled code's name for kotlin.ranges.CharRange; kotlin's CharRange is final, so this one hands each member on to it.
package P4;

import java.util.Iterator;
import kotlin.ranges.CharRange;

public final class c_2 implements Iterable<Character> {
    private final CharRange range;

    public c_2(char first, char last) {
        this.range = new CharRange(first, last);
    }

    @Override
    public Iterator<Character> iterator() {
        return range.iterator();
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
