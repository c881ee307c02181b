// Shim: the decompiled code's name for kotlinx.coroutines launch and CoroutineScope; each member hands on to U4.z_2.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** launch$default, as U4.z_2.u. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return U4.z_2.u(scope, context, start, block, mask);
    }

    /** CoroutineScope(context). */
    public static concurrent.CoroutineScopeHandle createScope(CoroutineContext context) {
        return U4.z_2.a(context);
    }
}
