// Shim: the decompiled code's name for a kotlinx.coroutines.flow wrapper flow (tentative: kind 0 collects the wrapped flow unchanged).
package X4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class o_2<T> implements f_2<T> {
    public final Flow<T> flow;
    public final int kind;

    public o_2(Flow<T> flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
