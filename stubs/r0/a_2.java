// Shim: the decompiled code's name for kotlin.comparisons.ComparisonsKt (b = compareBy over the code's raw selectors).
package r0;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static Comparator b(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
