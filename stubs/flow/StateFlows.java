// Shim: the decompiled code's name for kotlinx.coroutines.flow.StateFlowKt; each member hands on to it.
package flow;

import X4.X_2;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlows {
    private StateFlows() {
    }

    /** MutableStateFlow(value). */
    public static <T> X_2<T> of(T value) {
        return new X_2<T>(StateFlowKt.MutableStateFlow(value));
    }

    /** MutableStateFlow(value). */
    public static <T> X_2<T> mutableStateFlow(T value) {
        return of(value);
    }
}
