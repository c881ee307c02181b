// Shim: the decompiled code's name for kotlinx.coroutines.flow.StateFlowKt; each member hands on to it.
package X4;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlows {
    private StateFlows() {
    }

    public static <T> X_2<T> MutableStateFlow(T value) {
        return new X_2<T>(StateFlowKt.MutableStateFlow(value));
    }
}
