// Shim: the decompiled code's name for the merged combine(...) flows of kotlinx.coroutines.flow (FlowKt__ZipKt); kind 3 combines four flows.
package X4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class l_2 implements f_2 {
    public final Flow flow;

    public l_2(Flow[] flows, int kind, Function5 transform) {
        switch (kind) {
            case 3:
                this.flow = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], transform);
                break;
            default:
                throw new IllegalArgumentException("combine kind " + kind);
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
