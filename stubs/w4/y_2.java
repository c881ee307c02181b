// Shim: the decompiled code's name for R8's merge of kotlin.collections.SetsKt (j = setOf) and Compose SnapshotStateKt (c = collectAsState).
package w4;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.StateFlow;

public final class y_2 {
    private y_2() {
    }

    @SafeVarargs
    public static <T> Set<T> j(T... elements) {
        return SetsKt.setOf(elements);
    }

    /** flow.collectAsState() (the empty context); the state comes back as the code's wrapper. */
    public static state.MutableState3 c(Object flow, J.o_2 composer) {
        return (state.MutableState3) J.a0_2.wrap(SnapshotStateKt.collectAsState((StateFlow) flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0));
    }
}
