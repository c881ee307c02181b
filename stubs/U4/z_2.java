// Shim: the decompiled code's name for the merged statics of kotlinx.coroutines CoroutineScopeKt and BuildersKt (a = CoroutineScope, wrapped; u = launch with its $default mask and start mode as ints).
package U4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class z_2 {
    private z_2() {
    }

    /** CoroutineScope(context); the scope comes back as the decompiled code's ContextScope. */
    public static Z4.e_2 a(CoroutineContext context) {
        return new Z4.e_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /**
     * launch$default: bit 1 of mask leaves the context to its default, bit 2 the start mode. A start
     * mode that is given comes as its ordinal plus one (R8 unboxed the enum).
     */
    public static Job u(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart mode = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return BuildersKt.launch(scope, ctx, mode, block);
    }
}
