// Shim: the decompiled code's name for the statics of kotlinx.coroutines BuildersKt, CoroutineScopeKt and SupervisorKt; each member hands on to them.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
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

    /** SupervisorJob() with no parent. */
    public static CompletableJob createJob() {
        return U4.z_2.c();
    }
}
