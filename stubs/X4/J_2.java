// Shim: the decompiled code's name for the merged statics of kotlinx.coroutines.flow SharedFlowKt, StateFlowKt and ShareKt; each member hands on to them.
package X4;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

public final class J_2 {
    private J_2() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); the overflow comes as its ordinal plus one (R8 unboxed the enum). */
    public static <T> I_2<T> a(int replay, int extraBufferCapacity, int onBufferOverflow) {
        return new I_2<T>(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.values()[onBufferOverflow - 1]));
    }

    /** MutableSharedFlow$default: as a, with the arguments that mask marks left to their defaults. */
    public static <T> I_2<T> b(int replay, int extraBufferCapacity, int onBufferOverflow, int mask) {
        return new I_2<T>(SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[onBufferOverflow - 1]));
    }

    /** MutableStateFlow(value). */
    public static <T> X_2<T> c(T value) {
        return new X_2<T>(StateFlowKt.MutableStateFlow(value));
    }

    /** stateIn(flow, scope, started, initialValue), seen through its asStateFlow() view. */
    public static <T> E<T> l(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        return new E<T>(FlowKt.stateIn(flow, scope, started, initialValue));
    }
}
