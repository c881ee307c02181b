// Shim: another name the decompiled code uses for foundation LazyDslKt; lazyColumn is LazyColumn as s.c_2.a hands it on.
package app.lazy;

public final class CardContainer {
    private CardContainer() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            boolean reverseLayout, r.f_2 verticalArrangement, V.e_2 horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, J.o_2 composer, int changed) {
        s.c_2.a(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                content, composer, changed);
    }
}
