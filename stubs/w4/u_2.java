// Shim: the decompiled code's name for kotlin.collections.EmptyMap (e = INSTANCE); kotlin's EmptyMap is not public, so this map hands each member on to it.
package w4;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class u_2 extends AbstractMap implements Serializable {
    public static final u_2 e = new u_2();

    private final Map map = MapsKt.emptyMap();

    private u_2() {
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
