// Shim: the decompiled code's name for kotlinx.coroutines.internal.ContextScope (internal there): a scope that only holds its context.
package Z4;

import kotlin.coroutines.CoroutineContext;

public final class e_2 implements concurrent.CoroutineScopeHandle, coroutines.TaskScope {
    public final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
