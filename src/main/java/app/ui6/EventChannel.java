/*
 * Sends AccessStatus events into the events stream, either through a suspending emit or through a
 * non-suspending tryEmit.
 */
package app.ui6;

import X4.I_2;
import X4.J_2;
import kotlin.Unit;

public final class EventChannel {
    public final I_2 events = J_2.b(0, 16, 2, 1);

    public final Object emit(AccessStatus accessStatus, C4.c_2 continuation) {
        Object result = this.events.b(accessStatus, continuation);
        // Passes the suspension marker up so the caller suspends; otherwise emit finishes with
        // Unit.
        if (result == B4.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(AccessStatus accessStatus) {
        this.events.r(accessStatus);
    }
}
