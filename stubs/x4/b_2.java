// Shim: the decompiled code's name for kotlin.collections.builders.ListBuilder; joined with app.builders.ListBuilder.
package x4;

import app.builders.ListBuilder;
import java.util.List;

public class b_2 extends ListBuilder {
    public b_2(List list) {
        super(list);
    }
}
