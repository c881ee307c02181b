// Shim: the decompiled code's name for kotlin.collections.CollectionsKt (the __CollectionsJVMKt part); builders come back as app.builders.ListBuilder.
package app.lists;

import app.builders.ListBuilder;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static ListBuilder createListBuilder() {
        return new ListBuilder(CollectionsKt.createListBuilder());
    }

    public static List build(ListBuilder builder) {
        return CollectionsKt.build(builder.list);
    }
}
