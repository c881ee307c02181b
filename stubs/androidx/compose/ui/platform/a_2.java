// Shim: the decompiled code's name for TestTagKt; a is testTag.
package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** modifier.testTag(tag) */
    public static V.o_2 a(Modifier modifier, String tag) {
        return V.o_2.wrap(TestTagKt.testTag(V.o_2.unwrap(modifier), tag));
    }
}
