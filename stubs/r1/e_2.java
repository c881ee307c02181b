// Shim: the decompiled code's name for kotlin.collections.CollectionsKt (the __CollectionsJVMKt part: f = createListBuilder, c = build); builders come back as x4.b_2.
package r1;

import kotlin.collections.CollectionsKt;
import x4.b_2;

public final class e_2 {
    private e_2() {
    }

    public static b_2 f() {
        return new b_2(CollectionsKt.createListBuilder());
    }

    public static b_2 c(b_2 builder) {
        return new b_2(CollectionsKt.build(builder.list));
    }
}
