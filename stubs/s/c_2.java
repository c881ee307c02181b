// Shim: the decompiled code's name for R8's merge of kotlin addSuppressed and foundation LazyDslKt (a = LazyColumn); each member hands
// on to the real one.
package s;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    /** addSuppressed(exception, suppressed) */
    public static void b(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content); R8 dropped the $default mask: null arguments are left out, and userScrollEnabled is always
     * left out (true; every caller passes a false placeholder). The content gets the LazyListScope as its wrapper s.g_2 (R.Blocks).
     */
    public static void a(Modifier modifier, Object state, PaddingValues contentPadding, boolean reverseLayout, r.f_2 verticalArrangement,
            V.e_2 horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, J.o_2 composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (state == null ? 2 : 0) | (contentPadding == null ? 4 : 0)
                | (verticalArrangement == null ? 16 : 0) | (horizontalAlignment == null ? 32 : 0) | (flingBehavior == null ? 64 : 0) | 128;
        LazyDslKt.LazyColumn(V.o_2.unwrap(modifier), (LazyListState) state, contentPadding, reverseLayout,
                verticalArrangement == null ? null : verticalArrangement.vertical(), horizontalAlignment == null ? null : horizontalAlignment.real,
                (FlingBehavior) flingBehavior, userScrollEnabled, (Function1) R.Blocks.wrap(content), composer.real, changed, defaults);
    }
}
